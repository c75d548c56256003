package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Resetting the pay password: the new one, then the same again, then save.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetSafePsdActivityTest {

    @Test
    public void twoMatchingEntriesReplaceThePayPassword() {
        Driver driver = PayPasswords.loggedIn("secret1", "135790");
        ResetSafePsdActivity reset = Robolectric.buildActivity(ResetSafePsdActivity.class).setup().get();
        type(reset, R.id.firstPasswordEt, "112358");
        assertEquals("请再次填写以确认", text(reset, R.id.content_tv));
        type(reset, R.id.secondPasswordEt, "112358");
        click(reset, R.id.save_tv);
        TestServer.waitFor(reset::isFinishing);

        assertEquals("修改成功", toast());
        assertEquals(400, shadowOf(reset).getResultCode());
        assertEquals("112358", driver.getPayPassword());
    }
}
