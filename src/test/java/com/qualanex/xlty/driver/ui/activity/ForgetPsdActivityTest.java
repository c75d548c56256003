package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.loginScreen;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.opens;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.registered;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A forgotten login password: the "resetpwd" code goes to the registered mobile, then the new
 * password is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPsdActivityTest {

    @Test
    public void theResetCodeIsSentThenTheNewPasswordIsTaken() {
        String mobile = registered("secret7");
        ForgetPsdActivity forget = opens(loginScreen(mobile), R.id.forget_password_tv, ForgetPsdActivity.class);
        waitForToast("验证码发送成功");
        assertEquals("验证码已发送至+86 " + mobile, text(forget, R.id.login_content_tv));
        String code = TestServer.get().smsCodes().latest(mobile, "resetpwd");
        assertNotNull(code);

        click(forget, R.id.next_tv);
        assertEquals("请输入验证码", toast());
        type(forget, R.id.input_code_et, code);
        click(forget, R.id.next_tv);
        assertEquals(View.VISIBLE, forget.findViewById(R.id.second_ll).getVisibility());
        click(forget, R.id.confirm_tv);
        assertEquals("请输入密码", toast());
        type(forget, R.id.input_password_et, "secret8");
        click(forget, R.id.confirm_tv);
        assertTrue(forget.isFinishing());
    }
}
