/*
 * Runs WebViewActivity in Robolectric, where no page really loads, so the tests drive the
 * WebViewClient and WebChromeClient by hand. They push history entries and call onPageStarted,
 * onReceivedError and onPageFinished in the order a real load would. The first test walks one
 * screen through the bridge, history-based back and close, share, a tel: link, the file chooser
 * and an intent: link, so each step depends on the state the previous one left. The second test
 * checks that the error view follows the outcome of the latest load across reloads.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.qsystem.xianglongtuoyundriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen: the page it is given, the bridge, back and close, share, phone links, file
 * choosing, and a page that fails to load.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The page address passed in the "url" extra; the tests expect it to be loaded unchanged and
     * handed on to the share sheet.
     */
    private static final String URL = "https://www.driver-service.example/help.html";

    private static WebViewActivity open() {
        // Both extras are read on creation: "url" is loaded, and "title" goes to the top bar and
        // to sharing.
        Intent intent = new Intent().putExtra("url", URL).putExtra("title", "帮助中心");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets anything the click posted run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsThePageWithItsTitleBridgeBackShareTelAndFileChooser() {
        WebViewActivity page = open();
        BridgeWebView webView = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.user_top_view_title)).getText().toString());

        // Once loaded, the page is told of the user through its bridge handler "callNative".
        shadow.pushEntryToHistory(URL);
        client.onPageStarted(webView, URL, null);
        client.onPageFinished(webView, URL);
        // Finishing the page evaluates bridge JavaScript; the test checks only that the script
        // targets the "callNative" handler with the "i am a user" payload.
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"callNative\",\"i am a user\""));
        assertEquals(View.GONE, page.findViewById(R.id.user_close_ll).getVisibility());

        // A second page brings the close button; back returns to the first page.
        String second = "https://www.driver-service.example/help/2.html";
        shadow.pushEntryToHistory(second);
        client.onPageStarted(webView, second, null);
        client.onPageFinished(webView, second);
        // With two history entries the close button shows; with one it is hidden, as asserted
        // before and after going back.
        assertEquals(View.VISIBLE, page.findViewById(R.id.user_close_ll).getVisibility());
        click(page, R.id.user_top_view_back_ll);
        // While there is history, back calls goBack on the WebView once instead of closing the
        // screen.
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(View.GONE, page.findViewById(R.id.user_close_ll).getVisibility());
        assertFalse(page.isFinishing());

        // Share opens the share sheet with the page's title and address; the page loads no plain
        // HTTP content into itself.
        click(page, R.id.share_news_iv);
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("帮助中心", share.getStringExtra("title"));
        assertEquals(URL, share.getStringExtra("url"));
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading plain HTTP subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // A tel: link calls the number once the phone permission is granted.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Returning true means the WebView does not try to load the tel: link itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:4001234567"));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:4001234567"), call.getData());

        // A file input opens the system's chooser (what it picks, WebView itself parses).
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The value callback does nothing because only the started intent is checked, not the
        // chosen files.
        shadow.getWebChromeClient().onShowFileChooser(webView, value -> { },
                new WebChromeClient.FileChooserParams() {
                    @Override public Intent createIntent() { return pick; }
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                });
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(pick, chooser.intent);
        // The chooser started is the params' own intent, started for result with request code 100.
        assertEquals(100, chooser.requestCode);

        // An intent: link to an app that is not installed leaves the page as it is.
        shadowOf(page.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://open#Intent;scheme=tuoyun;package=com.example.absent;end"));
        assertFalse(page.isFinishing());

        // Back on the first page closes the screen.
        click(page, R.id.user_top_view_back_ll);
        // Back now finishes the screen because the earlier goBack left the WebView on its first
        // entry.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageThatFailsToLoadShowsTheErrorViewUntilAReloadSucceeds() {
        WebViewActivity page = open();
        BridgeWebView webView = page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The error view is looked up once, and the same view's visibility is checked after each
        // load.
        View error = page.findViewById(R.id.error_ll);

        client.onPageStarted(webView, URL, null);
        // The error arrives between start and finish, as in a real failed load, and the error view
        // is set from that load's outcome.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", URL);
        client.onPageFinished(webView, URL);
        assertEquals(View.VISIBLE, error.getVisibility());

        // A reload that fails again keeps it; one that loads hides it.
        click(page, R.id.re_load);
        // The reload button calls reload on the WebView; the test then plays the reload's
        // callbacks itself.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        client.onPageStarted(webView, URL, null);
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", URL);
        client.onPageFinished(webView, URL);
        assertEquals(View.VISIBLE, error.getVisibility());
        click(page, R.id.re_load);
        client.onPageStarted(webView, URL, null);
        // A start and a finish with no error between them count as a successful load, which hides
        // the error view.
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, error.getVisibility());
    }
}
