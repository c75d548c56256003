/*
 * Checks that MainActivity, started with a token the server never issued, clears the stored login
 * once its request is refused and starts LoginActivity. UserStore is filled by hand before the
 * activity is built, so its first request carries that token.
 */
package com.qualanex.xlty.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.activity.LoginActivity;
import com.qualanex.xlty.driver.util.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App's answer to a refused login (code 4001): the driver is logged out to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void aTokenTheServerRefusesLogsOutToTheLoginScreen() {
        // Starts the server and sets the base URL before the activity is built; the returned
        // server is not needed here.
        TestServer.get();
        UserStore.setToken("never-issued");
        UserStore.setPhone("13800138000");
        Robolectric.buildActivity(MainActivity.class).setup();

        TestServer.waitFor(() -> !UserStore.isLoggedIn());
        // The stored phone is expected to be cleared together with the token.
        assertEquals("", UserStore.getPhone());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other activities may have been started first, so the queue is drained until a
        // LoginActivity intent turns up or the queue runs out and next is null.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        // With true as the default, this passes only when the logout extra is present and set to
        // false.
        assertFalse(next.getBooleanExtra("logout", true));
    }
}
