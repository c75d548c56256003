/*
 * Tests ForgetPayPsdActivity, which sends a resetpwd code to the phone in its intent as soon as it
 * opens. It checks that code before showing a second step where the new pay password is typed
 * twice. The forget helper waits for the send toast and the phone line, so every test starts with
 * a code already issued. Tests read the code from the server by mobile and purpose, watch
 * second_ll to see the password step open, and rely on save_tv appearing only once both entries
 * match.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.toast;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.stub.server.Driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A forgotten pay password: the "resetpwd" code goes to the driver's mobile, then the new pay
 * password is entered twice and saved with the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPayPsdActivityTest {

    /** The screen as the forgot links open it, once the code has been sent. */
    private static ForgetPayPsdActivity forget(Driver driver) {
        Intent intent = new Intent().putExtra("phone", driver.getMobile());
        // Building the screen alone sends the code; no tap is needed.
        ForgetPayPsdActivity forget = Robolectric.buildActivity(ForgetPayPsdActivity.class, intent).setup().get();
        waitForToast("验证码发送成功");
        // The header shows the mobile after a +86 prefix.
        assertEquals("验证码已发送至+86 " + driver.getMobile(), text(forget, R.id.login_content_tv));
        return forget;
    }

    @Test
    public void theSentCodeLetsANewPayPasswordBeSaved() {
        Driver driver = PayPasswords.loggedIn("secret1", "135790");
        ForgetPayPsdActivity forget = forget(driver);
        // The latest resetpwd code for this mobile is the one the screen just asked for.
        String code = TestServer.get().smsCodes().latest(driver.getMobile(), "resetpwd");

        type(forget, R.id.input_code_et, code);
        click(forget, R.id.next_tv);
        // The code is checked asynchronously, so the test waits for the password step to show.
        TestServer.waitFor(() -> forget.findViewById(R.id.second_ll).getVisibility() == View.VISIBLE);
        // Back returns to the code, which opens the password step again.
        click(forget, R.id.back_iv);
        assertEquals(View.GONE, forget.findViewById(R.id.second_ll).getVisibility());
        assertFalse(forget.isFinishing());
        // The same code is accepted a second time; only the save uses it up, as the check at the
        // end shows.
        click(forget, R.id.next_tv);
        TestServer.waitFor(() -> forget.findViewById(R.id.second_ll).getVisibility() == View.VISIBLE);
        type(forget, R.id.set_new_passwordEt, "975310");
        // After the first entry the hint asks for the repeat.
        assertEquals("请再次输入二级密码", text(forget, R.id.tip_tv));
        // A matching repeat brings up save_tv; nothing is sent until it is tapped.
        type(forget, R.id.secondPasswordEt, "975310");
        assertEquals(View.VISIBLE, forget.findViewById(R.id.save_tv).getVisibility());
        click(forget, R.id.save_tv);
        TestServer.waitFor(forget::isFinishing);

        assertEquals("975310", driver.getPayPassword());
        // After the reset the code is gone, so it cannot be used again.
        assertNull(TestServer.get().smsCodes().latest(driver.getMobile(), "resetpwd"));
    }

    @Test
    public void aWrongCodeOrEntriesThatDifferResetNothing() {
        Driver driver = PayPasswords.loggedIn("secret2", "135790");
        ForgetPayPsdActivity forget = forget(driver);
        // An empty code is refused on the screen with a toast.
        click(forget, R.id.next_tv);
        assertEquals("请输入验证码", toast());

        // Five digits: never the six-digit code that was sent.
        type(forget, R.id.input_code_et, "12345");
        click(forget, R.id.next_tv);
        waitForToast("验证码不正确");
        // The password step stays shut until the code is right.
        assertEquals(View.GONE, forget.findViewById(R.id.second_ll).getVisibility());
        // The real code opens the step that the wrong one kept shut.
        type(forget, R.id.input_code_et, TestServer.get().smsCodes().latest(driver.getMobile(), "resetpwd"));
        click(forget, R.id.next_tv);
        TestServer.waitFor(() -> forget.findViewById(R.id.second_ll).getVisibility() == View.VISIBLE);

        type(forget, R.id.set_new_passwordEt, "111111");
        type(forget, R.id.secondPasswordEt, "111111");
        // Retyping the repeat with a different value causes the mismatch: a toast, the first entry
        // emptied and the save row hidden.
        type(forget, R.id.secondPasswordEt, "222222");
        assertEquals("两次密码不一致，请重新输入", toast());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.set_new_passwordEt).getVisibility());
        assertEquals(View.GONE, forget.findViewById(R.id.save_ll).getVisibility());
        assertEquals("", text(forget, R.id.set_new_passwordEt));
        // Save waits for the new entries to match; none was sent.
        type(forget, R.id.set_new_passwordEt, "333333");
        // A single new entry does not bring save back.
        assertEquals(View.GONE, forget.findViewById(R.id.save_tv).getVisibility());
        // The pay password is unchanged because nothing was saved.
        assertEquals("135790", driver.getPayPassword());
    }
}
