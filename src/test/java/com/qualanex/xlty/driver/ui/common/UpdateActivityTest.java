/*
 * Drives the settings screen's update check against the stub server and checks the update screen
 * it opens. setUp logs in and builds SystemSetActivity. check() clicks the check row, waits for
 * the started intent and builds UpdateActivity from that same intent, so the version details reach
 * the update screen only through that intent. Each test sets the server's offer before the click
 * that asks for it, because the offer must already be in place when the check runs.
 * assertDownloads is shared by both tests and needs an UpdateActivity that is still open.
 */
package com.qualanex.xlty.driver.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.activity.SystemSetActivity;
import com.qualanex.xlty.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The version check of the settings (common/init) and the update screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private StubServer server;
    private SystemSetActivity settings;

    @Before
    public void setUp() {
        server = TestServer.get();
        HomeScreen.logIn();
        settings = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Runs work still posted to the main looper before the test ends, so it runs against this
        // test's state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click lets handlers and toasts that the click posted run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks for an update from the settings and opens the screen they start. */
    private UpdateActivity check() {
        click(settings, R.id.set_ll6);
        // The check answers asynchronously, so the test polls until an activity start is queued;
        // peek leaves that start in the queue for the next line to take.
        TestServer.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), intent.getComponent().getClassName());
        // The update screen is built from the settings' own intent, so what it shows comes only
        // from what that intent carries.
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Updating now hands the download address to the system. */
    private void assertDownloads(UpdateActivity update) {
        click(update, R.id.update_now_tv);
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The expected address is the server's base URL with its "/api/" segment replaced by the
        // APK path. For example, a base ending in /api/ becomes one ending in
        // /downloads/xlty-driver-1.1.0.apk.
        assertEquals(server.baseUrl().replace("/api/", "/downloads/xlty-driver-1.1.0.apk"), download.getDataString());
    }

    @Test
    public void aNewerVersionIsShownAndMayBePutOffAndTheNewestIsSaidToBeSo() {
        // Version code 2 is above the app's own code 1, so the check must open the update screen;
        // the last argument, false, leaves the update optional.
        server.support().offer(2, "1.1.0", "订单列表加载更快", false);
        UpdateActivity update = check();
        assertEquals("发现新版本 V1.1.0", text(update, R.id.update_version_tv));
        assertEquals("订单列表加载更快", text(update, R.id.update_content_tv));
        assertDownloads(update);
        click(update, R.id.update_later_tv);
        // The later button finishes the screen, so isFinishing is already true right after the
        // click.
        assertTrue(update.isFinishing());

        // The app's own version (code 1) offered: nothing to open.
        server.support().offer(1, "1.0.0", "", false);
        click(settings, R.id.set_ll6);
        // The answer here is a toast, polled for because the check is asynchronous; the next line
        // then shows that no screen was started.
        TestServer.waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() {
        // Passing true makes the update forced, which the screen shows by hiding the later button
        // and ignoring both kinds of back.
        server.support().offer(2, "1.1.0", "必须更新", true);
        UpdateActivity update = check();
        assertEquals(View.GONE, update.findViewById(R.id.update_later_tv).getVisibility());
        update.onBackPressed();
        click(update, R.id.toolslib_title_back);
        // Neither system back nor the title's back arrow finished the screen.
        assertFalse(update.isFinishing());
        // Download still works on a forced update, and checking it after the back attempts also
        // shows the screen is still usable.
        assertDownloads(update);
    }
}
