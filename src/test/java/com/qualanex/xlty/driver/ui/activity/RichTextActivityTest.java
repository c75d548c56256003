/*
 * Robolectric test that follows the login screen's privacy link to the rich text page and checks
 * the page's title and the HTML it loads from the stub server. The content arrives asynchronously,
 * so the WebView's last loaded data is waited for.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * An agreement, named by "query_key", fetched from the server and shown as rich text.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTextActivityTest {

    @Test
    public void theLoginScreensAgreementLinkShowsTheServersText() {
        // Called only for its effect of starting the stub server before the page fetches its text.
        TestServer.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RichTextActivity page = opens(login, R.id.private_agreement_tv, RichTextActivity.class);
        assertEquals("隐私政策", text(page, com.qualanex.toolslibrary.R.id.toolslib_title_tv));

        WebView web = page.findViewById(R.id.rich_text_webView);
        // The text is fetched asynchronously, so the WebView's last loaded data is waited for
        // before it is read.
        TestServer.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(web).getLastLoadDataWithBaseURL();
        // The text is loaded as HTML, so the server's markup is rendered rather than shown as
        // plain text.
        assertEquals("text/html", shown.mimeType);
        assertTrue(shown.data.contains("<p>我们重视您的个人信息保护。</p>"));
    }
}
