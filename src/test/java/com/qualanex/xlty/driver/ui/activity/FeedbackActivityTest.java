/*
 * Registers a driver with a new mobile, logs them in and opens FeedbackActivity. It then checks
 * that blank feedback is refused on the screen without a request. Real feedback is trimmed and
 * stored against that driver. The server's support record for the driver is read after each submit
 * to show what arrived.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Feedback: what the driver writes goes to user/Opinion; nothing written is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackIsRefused() {
        // A mobile never used before gives a driver whose feedback list starts empty.
        Driver driver = TestServer.logIn(TestServer.get().drivers().register(LoginFlow.newMobile(), "123456", "郑师傅"));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        // Only spaces: trimmed, this is empty and is refused before any request.
        type(feedback, R.id.feedback_et, "   ");
        click(feedback, R.id.submit_tv);
        assertEquals("请输入反馈内容", LoginFlow.toast());
        // Runs whatever is queued, so a late finish would be caught by the check below.
        LoginFlow.settle();
        assertFalse(feedback.isFinishing());
        assertEquals(Collections.emptyList(), TestServer.get().support().feedbackOf(driver));

        type(feedback, R.id.feedback_et, " 接单提醒的声音太小 ");
        click(feedback, R.id.submit_tv);
        TestServer.waitFor(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", LoginFlow.toast());
        // The surrounding spaces were trimmed before sending.
        assertEquals(Collections.singletonList("接单提醒的声音太小"), TestServer.get().support().feedbackOf(driver));
    }
}
