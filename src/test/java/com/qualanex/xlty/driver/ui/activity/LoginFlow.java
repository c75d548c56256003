/*
 * Gives the account-screen tests shared driver actions: fresh or registered mobiles, a login
 * screen ready for the mobile step, typing, clicking, following a click to the screen it opens,
 * and waiting for toasts. The counter is static and shared by every test in the JVM, so each call
 * to newMobile moves past the numbers already handed out.
 */
package com.qualanex.xlty.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the account screens' tests do as a driver would: fresh mobiles, typing, clicking (the
 * looper runs after each click, so Butter Knife's debounce lets the next one through), and
 * following a click to the screen it opens.
 */
final class LoginFlow {
    /**
     * Shared across tests and threads; each mobile draws the next value, so two calls never format
     * the same number.
     */
    private static final AtomicInteger next = new AtomicInteger();

    private LoginFlow() {
    }

    /** A mobile the server has not registered. */
    static String newMobile() {
        while (true) {
            // The counter fills the last four digits, so the first value 1 gives "13612340001", an
            // eleven-digit mobile; numbers the server already knows are skipped.
            String mobile = String.format("1361234%04d", next.incrementAndGet());
            if (TestServer.get().drivers().byMobile(mobile) == null) {
                return mobile;
            }
        }
    }

    /** A mobile of a driver the server has just registered with the password. */
    static String registered(String password) {
        String mobile = newMobile();
        // The third argument is passed as an empty string.
        TestServer.get().drivers().register(mobile, password, "");
        return mobile;
    }

    /** The login screen with the agreement ticked and the mobile typed in. */
    static LoginActivity loginScreen(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.agreement_iv);
        type(login, R.id.input_phone_et, mobile);
        return login;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs posted work, including the click debounce re-enabling
        // clicks, so the next click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the screen the click opens, then starts it from its intent. */
    static <A extends Activity> A opens(Activity screen, int id, Class<A> next) {
        click(screen, id);
        // Peeking leaves the intent in the queue, so getNextStartedActivity below can still take
        // it.
        TestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The new screen is built from the captured intent, so its extras, such as the mobile,
        // reach it as in the app.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Gives a request that may have gone out time to be answered. */
    static void settle() {
        try {
            // A fixed 300 ms wait for answers handled off the main thread; an interrupt fails the
            // test rather than being ignored.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Idling after the wait delivers whatever the answer posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast says the message. */
    static void waitForToast(String message) {
        // Polls until the latest toast equals the message; an older toast with the same text would
        // also satisfy it.
        TestServer.waitFor(() -> message.equals(toast()));
    }
}
