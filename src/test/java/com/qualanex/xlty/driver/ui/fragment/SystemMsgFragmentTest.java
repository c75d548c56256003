/*
 * Opens the system message list in two ways. The first is MainActivity's top-right icon, which
 * starts FragmentContainerActivity hosting SystemMsgFragment. The second is SystemMsgActivity
 * directly, which holds the fragment in its layout. Expected rows come from the stub server's
 * articles: the first test reads them before opening the screen, and the second replaces them with
 * an empty list and restores them in finally. The first test then follows one article from its
 * list row to ArticleDetailActivity.
 */
package com.qualanex.xlty.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.FragmentContainerActivity;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.Views;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.activity.ArticleDetailActivity;
import com.qualanex.xlty.driver.ui.activity.SystemMsgActivity;
import com.qualanex.xlty.stub.server.Messages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The system messages: the paged article list opened from the home screen, and an article.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgFragmentTest {

    @Before
    public void setUp() {
        // Both tests run as a logged-in user, so login happens before any screen is built.
        HomeScreen.logIn();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void messageIconListsArticlesPagedAndATapOpensTheArticle() {
        // The articles are read first; the list is expected to show them in this order, the newest
        // first.
        List<Messages.Article> articles = TestServer.get().messages().articles();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing drops activities started while MainActivity set up, so the next started
        // activity comes from the icon.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.top_view_right_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());

        // The container is built from the intent the icon started.
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The container's first fragment is taken as the message list.
        SystemMsgFragment fragment = (SystemMsgFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Both checks are needed: the data arrives asynchronously, and rows appear only after
        // layout.
        TestServer.waitFor(() -> fragment.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals("系统消息", text(screen.getWindow().getDecorView(), com.qualanex.toolslibrary.R.id.toolslib_title_tv));
        // The first page: the ten newest, each row its title and time.
        assertEquals(10, fragment.getAdapter().getData().size());
        assertEquals(articles.get(0).getTitle(), text(list.getChildAt(0), R.id.message_content_tv));

        // At the bottom of the list the next page is appended.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end appends page 2; min covers a seed with fewer than 20 articles.
        TestServer.waitFor(() -> fragment.getAdapter().getData().size() == Math.min(20, articles.size()));

        // An unread row shows the dot; a tap marks it read, hiding the dot, and opens its article by id.
        list.scrollToPosition(0);
        TestServer.waitFor(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.read_state_iv).getVisibility());
        list.getChildAt(0).performClick();
        // The dot is expected to become INVISIBLE, not GONE, once the row is marked read.
        TestServer.waitFor(() -> list.getChildAt(0).findViewById(R.id.read_state_iv).getVisibility() == View.INVISIBLE);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        // The id travels as a String extra, so it is compared in its string form.
        assertEquals(String.valueOf(articles.get(0).getId()), open.getStringExtra("id"));

        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.article_title_tv);
        // The detail screen fetches the article itself, and its title stays empty until that
        // answer arrives.
        TestServer.waitFor(() -> title.getText().length() > 0);
        assertEquals(articles.get(0).getTitle(), title.getText().toString());
    }

    @Test
    public void withNoArticlesTheListShowsItsEmptyViewAlsoInSystemMsgActivity() {
        Messages messages = TestServer.get().messages();
        List<Messages.Article> saved = messages.articles();
        // The saved list is put back in finally, even if an assertion fails.
        messages.setArticles(Collections.emptyList());
        try {
            SystemMsgActivity screen = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            TestServer.waitFor(() -> list.getChildCount() > 0);
            assertEquals("系统消息", text(screen.getWindow().getDecorView(), com.qualanex.toolslibrary.R.id.toolslib_title_tv));
            // An empty result shows exactly one row, the empty view, rather than no rows at all.
            assertEquals(1, list.getChildCount());
            assertTrue(Views.withText(list.getChildAt(0), "暂无数据") != null);
            // In SystemMsgActivity the fragment is found by its layout id; its data must be empty
            // even though one row is shown.
            assertTrue(((SystemMsgFragment) screen.getSupportFragmentManager().findFragmentById(R.id.system_msg_fragment))
                    .getAdapter().getData().isEmpty());
        } finally {
            messages.setArticles(saved);
        }
    }
}
