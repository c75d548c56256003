/*
 * Drives the pay-password set screen under Robolectric against the test server. Two equal entries
 * must save the password on the driver's server record and switch the stored set-flag, while
 * unequal entries save nothing. The first test reaches the screen from settings, so it also proves
 * that the same settings row opens the modify screen once the flag is set. The second test starts
 * the screen directly and checks that back from the confirmation step returns to the first entry
 * instead of closing the screen.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.settle;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Setting the pay password from the settings: the entry, then the same again, then save.
 */
@RunWith(RobolectricTestRunner.class)
public class SafePsdSetActivityTest {

    @Test
    public void twoMatchingEntriesSetThePayPasswordAndSettingsThenOfferItsChange() {
        Driver driver = PayPasswords.loggedIn("secret1", null);
        SystemSetActivity settings = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        // Settings load the profile asynchronously; waiting for the flag "0" makes sure the row
        // will route to the set screen, not the modify one, before it is clicked.
        TestServer.waitFor(() -> "0".equals(UserStore.getPayPasswordSet()));

        SafePsdSetActivity set = opens(settings, R.id.set_ll3, SafePsdSetActivity.class);
        type(set, R.id.firstPasswordEt, "246810");
        assertEquals("请再次填写以确认", text(set, R.id.content_tv));
        // Typing the first entry alone moves the screen to its confirmation step, so no click is
        // needed between the two entries.
        assertEquals(View.GONE, set.findViewById(R.id.firstPasswordEt).getVisibility());
        type(set, R.id.secondPasswordEt, "246810");
        click(set, R.id.save_tv);
        // Saving is a server call, so the screen finishes only once the answer has been handled.
        TestServer.waitFor(set::isFinishing);

        assertEquals("修改成功", toast());
        // 400 is the result code the screen finishes with after a save; WithdrawActivityTest feeds
        // the same code back to the withdraw screen.
        assertEquals(400, shadowOf(set).getResultCode());
        assertEquals("246810", driver.getPayPassword());
        assertEquals("1", UserStore.getPayPasswordSet());
        // With the flag now "1", the same settings row opens the modify screen instead.
        opens(settings, R.id.set_ll3, SafePsdModifyActivity.class);
    }

    @Test
    public void entriesThatDifferSetNothingAndBackReturnsToTheFirstEntry() {
        Driver driver = PayPasswords.loggedIn("secret2", null);
        SafePsdSetActivity set = Robolectric.buildActivity(SafePsdSetActivity.class).setup().get();
        type(set, R.id.firstPasswordEt, "111111");
        type(set, R.id.secondPasswordEt, "222222");
        // The mismatch is reported as soon as the second entry is typed, before save is pressed.
        assertEquals("两次密码不一致", toast());
        click(set, R.id.save_tv);
        settle();
        assertNull(driver.getPayPassword());
        assertFalse(set.isFinishing());

        // Back from the confirmation step does not close the screen; the checks below show the
        // first field again and the save row hidden.
        set.onBackPressed();
        assertEquals(View.VISIBLE, set.findViewById(R.id.firstPasswordEt).getVisibility());
        assertEquals(View.GONE, set.findViewById(R.id.save_ll).getVisibility());
        assertFalse(set.isFinishing());
        assertTrue(text(set, R.id.content_tv).startsWith("请设置二级密码"));

        // A confirmation changed after it matched, or a first entry changed after it, sets nothing.
        PayPasswords.changedAfterMatching(set, "333333", "444444", "555555");
        assertNull(driver.getPayPassword());
    }
}
