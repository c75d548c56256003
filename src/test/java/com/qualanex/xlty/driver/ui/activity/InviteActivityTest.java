/*
 * Tests the invitation screen for the seed driver. The expected counts, profit and link come from
 * the stub server's poster data for the same driver, so nothing here is hard-coded. The test waits
 * for the invite count to appear, compares the other fields, then taps the share link and checks
 * the clipboard and the toast.
 */
package com.qualanex.xlty.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The invitation screen: the driver's counts and profit from driver/poster, and the link copied.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void showsTheInvitationCountsAndCopiesTheLink() {
        // The seed driver is logged in before the screen starts, so the screen's poster request is
        // made with that driver's token.
        Driver driver = TestServer.logIn(TestServer.get().drivers().byMobile(HomeScreen.SEED_MOBILE));
        Map<String, Object> poster = TestServer.get().messages().poster(driver);

        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView count = invite.findViewById(R.id.invite_tv);
        // The poster values are compared with the shown text as they are, so the text must match
        // them character for character.
        TestServer.waitFor(() -> count.getText().toString().equals(poster.get("invite_count")));
        assertEquals(poster.get("success_count"), ((TextView) invite.findViewById(R.id.success_tv)).getText().toString());
        assertEquals(poster.get("total_profit"), ((TextView) invite.findViewById(R.id.profit_tv)).getText().toString());

        invite.findViewById(R.id.share_url_tv).performClick();
        // Lets Butter Knife's click debouncing enable clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must carry exactly the poster's url.
        assertEquals(poster.get("url"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制邀请链接成功", ShadowToast.getTextOfLatestToast());
    }
}
