/*
 * Robolectric test that opens the recharge screen directly, taps through to the pay screen and
 * toggles the two pay types. Tapping either pay type's frame checks its box and unchecks the
 * other's.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.qsystem.xianglongtuoyundriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Recharging (nothing in the app opens it, so the test does): it opens the pay screen, whose two
 * pay types exclude each other.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void rechargeOpensThePayScreenWhereOnePayTypeIsChosen() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        PayActivity pay = opens(recharge, R.id.recharge_tv, PayActivity.class);
        CheckBox alipay = pay.findViewById(R.id.zhi_cb);
        CheckBox weChat = pay.findViewById(R.id.wx_cb);
        // The frame is tapped, not the CheckBox, because the frame's click is what changes both
        // boxes.
        click(pay, R.id.wx_pay_fl);
        assertTrue(weChat.isChecked());
        assertFalse(alipay.isChecked());
        // Switching back checks Alipay and unchecks WeChat, so the boxes never end up both checked
        // or both unchecked.
        click(pay, R.id.zhi_pay_fl);
        assertTrue(alipay.isChecked());
        assertFalse(weChat.isChecked());
    }
}
