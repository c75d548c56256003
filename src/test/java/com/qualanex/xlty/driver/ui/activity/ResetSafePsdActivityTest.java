/*
 * Robolectric test of the pay password reset screen against the stub server, with a driver whose
 * pay password is already set. A first entry, then a matching confirmation, then save; entries
 * changed after they matched must save nothing. The server's stored pay password is checked before
 * and after.
 */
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
    public void onlyTwoEntriesThatStillMatchReplaceThePayPassword() {
        Driver driver = PayPasswords.loggedIn("secret1", "135790");
        ResetSafePsdActivity reset = Robolectric.buildActivity(ResetSafePsdActivity.class).setup().get();
        type(reset, R.id.firstPasswordEt, "112358");
        // After the first entry the prompt changes to ask for the same password again.
        assertEquals("请再次填写以确认", text(reset, R.id.content_tv));
        // A confirmation changed after it matched, or a first entry changed after it, saves nothing.
        PayPasswords.changedAfterMatching(reset, "112358", "853211", "246802");
        // The earlier pay password is still stored, so neither changed sequence reached the
        // server.
        assertEquals("135790", driver.getPayPassword());

        // The first entry is now "246802" from the helper, so this confirmation matches it and the
        // save goes through.
        type(reset, R.id.secondPasswordEt, "246802");
        click(reset, R.id.save_tv);
        TestServer.waitFor(reset::isFinishing);

        assertEquals("修改成功", toast());
        // The screen hands result code 400 back to whatever opened it.
        assertEquals(400, shadowOf(reset).getResultCode());
        assertEquals("246802", driver.getPayPassword());
    }
}
