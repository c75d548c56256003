/*
 * Checks the settings screen against a freshly registered, logged-in driver on the test server.
 * Each test builds settings through a helper that waits until the reminder icon shows an expected
 * drawable, which is how the asynchronous profile load is detected. Toggling the reminder goes
 * through a confirm dialog and is checked both on screen and in the server's driver record. The
 * last checks follow the two password rows to the screens a driver without passwords is sent to,
 * and read the About screen's name and version.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: the version, the new-message reminder saved to the profile, the entries to the
 * password screens, and About.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSetActivityTest {
    /**
     * A new driver for each test, whose reminder starts on and who has no pay password, as the
     * tests below expect.
     */
    private Driver driver;

    @Before
    public void setUp() {
        driver = TestServer.logIn(TestServer.get().drivers().register(LoginFlow.newMobile(), "123456", "吴师傅"));
    }

    @After
    public void tearDown() {
        // Runs whatever the main looper still holds, so callbacks queued by one test do not run
        // into the next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SystemSetActivity settings(int reminder) {
        SystemSetActivity settings = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        // The icon is empty until the profile arrives, so waiting for a given drawable both waits
        // for the load and checks the reminder the server holds.
        TestServer.waitFor(() -> reminder == shownReminder(settings));
        return settings;
    }

    private static int shownReminder(SystemSetActivity settings) {
        ImageView icon = settings.findViewById(R.id.new_msg_remind_iv);
        // Returns the drawable's resource id, or 0 while none is set; an R.drawable id is never 0,
        // so the waits keep polling until the real icon shows.
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Taps the reminder and agrees to turn it over. */
    private static void turnReminder(SystemSetActivity settings, String question, int shown) {
        click(settings, R.id.new_msg_remind_iv);
        // The confirm dialog's question shows which way the reminder is about to turn.
        assertEquals(question, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.toolslib_confirm_ok).performClick();
        // Waiting for the icon first gives the save's answer time to arrive before the toast is
        // read.
        TestServer.waitFor(() -> shown == shownReminder(settings));
        assertEquals("修改成功", LoginFlow.toast());
    }

    @Test
    public void settingsShowTheVersionSaveTheReminderAndOpenThePasswordScreens() {
        SystemSetActivity settings = settings(R.drawable.new_message_on);
        assertEquals("V1.0.0", text(settings, R.id.version_tv));

        turnReminder(settings, "是否关闭新消息提醒？", R.drawable.new_message_off);
        assertFalse(driver.isNotice());
        // Settings opened again read it back from the profile.
        SystemSetActivity again = settings(R.drawable.new_message_off);
        turnReminder(again, "是否打开新消息提醒？", R.drawable.new_message_on);
        assertTrue(driver.isNotice());

        // A driver without a pay password is sent to set one.
        click(again, R.id.set_ll2);
        // getNextStartedActivity pops the intent it returns, so the check after the next click
        // sees only that click's start.
        assertEquals(PasswordSetActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        click(again, R.id.set_ll3);
        assertEquals(SafePsdSetActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        SystemSetActivity settings = settings(R.drawable.new_message_on);
        AboutUsActivity about = LoginFlow.opens(settings, R.id.set_ll7, AboutUsActivity.class);
        // The name is compared with the app's own string resource rather than with a literal.
        assertEquals(about.getString(R.string.app_name), text(about, R.id.about_name_tv));
        assertEquals("V1.0.0", text(about, R.id.about_version_tv));
    }
}
