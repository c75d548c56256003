/*
 * Opens ContactServiceActivity with TestServer running and waits for the service number to arrive
 * and fill service_phone_tv. It then checks the hours text and that confirm_tv starts a dial
 * intent for that same number. tearDown drains the main looper so callbacks still queued from a
 * test run before the next one begins.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer service: the line and hours user/service gives, and the number handed to the dialler.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServiceLineIsShownAndHandedToTheDialler() {
        // Called so the server is running before the screen asks for the service line.
        TestServer.get();
        ContactServiceActivity service = Robolectric.buildActivity(ContactServiceActivity.class).setup().get();
        // The number arrives asynchronously, so the test waits for it before reading the hours.
        TestServer.waitFor(() -> "400-800-1688".equals(text(service, R.id.service_phone_tv)));
        assertEquals("（服务时间：09:00-18:00）", text(service, R.id.service_time_tv));

        click(service, R.id.confirm_tv);
        // ACTION_DIAL only fills the number into the dialler; it places no call.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1688", dial.getDataString());
    }
}
