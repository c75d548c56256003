/*
 * Tests SMS-code login. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * 60-second resend countdown can be stepped through without real waiting. The handler is reset
 * after each test. The first test opens the code screen from the login screen, checks the
 * countdown text and clickability, then logs in with the server's latest "mobilelogin" code. The
 * second starts the screen directly with a "phone" extra and checks the refusals: empty code,
 * unticked agreement and wrong code.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * Logging in with an SMS code: the "mobilelogin" code is sent on opening, counts down, then logs
 * in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginByCodeActivityTest {

    @After
    public void tearDown() {
        // The scheduler handler is global to the JVM, so leaving the TestScheduler installed would
        // freeze timers in later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void theSentCodeCountsDownAndLogsIn() {
        TestScheduler clock = new TestScheduler();
        // The handler is installed before any screen starts, so the countdown built on opening
        // runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StubServer server = TestServer.get();
        String mobile = registered("secret4");
        LoginActivity login = loginScreen(mobile);
        LoginByCodeActivity byCode = opens(login, R.id.code_login_tv, LoginByCodeActivity.class);

        waitForToast("验证码发送成功");
        assertEquals("验证码已发送至+86 " + mobile, text(byCode, R.id.login_content_tv));
        View send = byCode.findViewById(R.id.send_code_tv);
        // Runs the countdown's first tick at time zero, which sets the 60-second label and
        // disables the send view.
        clock.triggerActions();
        // Ticks are delivered to the main looper, so the view changes only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60秒后重新发送", text(byCode, R.id.send_code_tv));
        assertFalse(send.isClickable());
        // Advancing a full 60 seconds runs every remaining tick, ending the countdown: the label
        // reads "重新获取" and the view is clickable again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取", text(byCode, R.id.send_code_tv));
        assertTrue(send.isClickable());

        // The agreement is ticked after the code is typed; both only need to be in place before
        // the confirm click.
        type(byCode, R.id.input_code_et, server.smsCodes().latest(mobile, "mobilelogin"));
        click(byCode, R.id.agreement_iv);
        click(byCode, R.id.confirm_tv);
        TestServer.waitFor(byCode::isFinishing);

        assertSame(server.drivers().byMobile(mobile), server.tokens().driverOf(UserStore.getToken(), server.drivers()));
        assertEquals(mobile, UserStore.getPhone());
        // A successful login uses up the code on the server.
        assertNull(server.smsCodes().latest(mobile, "mobilelogin"));
        // "login_success" closes the login screen it came from.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aMissingOrWrongCodeAndAnUntickedAgreementAreRefused() {
        String mobile = registered("secret5");
        Intent intent = new Intent().putExtra("phone", mobile);
        LoginByCodeActivity byCode = Robolectric.buildActivity(LoginByCodeActivity.class, intent).setup().get();
        waitForToast("验证码发送成功");
        String code = TestServer.get().smsCodes().latest(mobile, "mobilelogin");

        click(byCode, R.id.confirm_tv);
        assertEquals("请输入验证码", toast());
        // The typed code is always six digits and always different from the real one: "000000"
        // unless that is the real code, then "111111".
        type(byCode, R.id.input_code_et, code.equals("000000") ? "111111" : "000000");
        click(byCode, R.id.confirm_tv);
        // The agreement is checked after the code is present but before any request, so the wrong
        // code has not yet reached the server.
        assertEquals("请仔细阅读并同意隐私协议并勾选", toast());
        click(byCode, R.id.agreement_iv);
        click(byCode, R.id.confirm_tv);
        waitForToast("验证码不正确");

        assertFalse(byCode.isFinishing());
        assertEquals("", UserStore.getToken());
        // A refused code is not used up; the server still holds the same one.
        assertEquals(code, TestServer.get().smsCodes().latest(mobile, "mobilelogin"));
    }
}
