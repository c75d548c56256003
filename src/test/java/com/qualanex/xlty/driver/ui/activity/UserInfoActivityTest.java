/*
 * Exercises the profile screen end to end against the test server. Picking an avatar uploads it at
 * once, and a separate save writes it to the driver. A nickname screen returns its trimmed value
 * as an activity result, and a phone change is confirmed by an SMS code read from the server. Each
 * test logs in a new driver and registers an EventBus listener, borrowed from
 * DriverAuthActivityTest, that records the event types the screens post. openProfile reaches the
 * profile as a user would, from the home screen's avatar, and keeps that home screen in a field so
 * tearDown can destroy it and the phone test can see it updated.
 */
package com.qualanex.xlty.driver.ui.activity;

import static com.qualanex.xlty.driver.ui.activity.LoginFlow.click;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.text;
import static com.qualanex.xlty.driver.ui.activity.LoginFlow.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.qualanex.xlty.driver.Pictures;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The driver's profile, opened from the home screen's avatar: a new avatar from the album or the
 * camera, a new nickname, a new phone number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {
    private StubServer server;
    private Driver driver;
    private ActivityController<MainActivity> home;
    /**
     * Collects the types of events posted on the default EventBus while it is registered; the same
     * instance must be unregistered in tearDown.
     */
    private final DriverAuthActivityTest.Events events = new DriverAuthActivityTest.Events();

    @Before
    public void setUp() {
        server = TestServer.get();
        driver = TestServer.logIn(server.drivers().register(LoginFlow.newMobile(), "123456", "周师傅"));
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // The default EventBus is shared by the whole process, so the listener must be
        // unregistered or later tests would keep feeding it.
        EventBus.getDefault().unregister(events);
        shadowOf(Looper.getMainLooper()).idle();
        // Only openProfile builds the home screen; a test that starts the profile directly leaves
        // this null.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** The home screen, once it shows the driver, and the profile its avatar opens. */
    private UserInfoActivity openProfile() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Waiting for the driver's number ensures the profile has loaded on the home screen before
        // its avatar is clicked.
        TestServer.waitFor(() -> driver.getMobile().equals(text(main, R.id.phone_tv)));
        click(main, R.id.avatar_iv);
        Intent next;
        // Intents without a component are passed over until the explicit start of the profile is
        // reached.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile is built from the very intent the home screen started, so any extras it
        // carries reach the screen.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        assertEquals("周师傅", text(info, R.id.modify_name_tv));
        assertEquals(driver.getMobile(), text(info, R.id.phone_tv));
        return info;
    }

    /** Saves the avatar on show and waits for the server's answer. */
    private void save(UserInfoActivity info) {
        // Clears earlier toasts so the success toast awaited next must come from this save.
        ShadowToast.reset();
        click(info, R.id.save_update_avatar_tv);
        LoginFlow.waitForToast("修改成功");
    }

    /** Hands the result the screen finished with back to the profile. */
    private static void returnTo(UserInfoActivity info, Activity screen) {
        // A screen hands back its result only once it finishes, so an unfinished screen means its
        // save did not complete.
        assertTrue(screen.isFinishing());
        // Pops the profile's own pending request and replays it with the child's result code and
        // intent, the way Android would deliver onActivityResult.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void anAvatarFromTheAlbumOrTheCameraGoesUpAndIsSavedAndSoIsANewNickname() throws IOException {
        UserInfoActivity info = openProfile();
        click(info, R.id.avatar_iv);
        // Clicking the avatar opens the panel with the update choices.
        assertEquals(View.VISIBLE, info.findViewById(R.id.update_avatar_ll).getVisibility());

        Intent album = Pictures.choose(info, R.id.update_avatar_tv, R.id.open_gallery_tv).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // The album's answer is simulated with a file URI to a 400 by 400 JPEG that the test
        // writes.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(Pictures.file(info, Pictures.jpeg(400, 400)))));
        LoginFlow.waitForToast("上传成功");
        save(info);
        assertEquals(View.VISIBLE, info.findViewById(R.id.origin_ll).getVisibility());
        // The avatar saved on the driver names a file the server actually stored.
        assertNotNull(server.uploads().file(driver.getAvatar()));
        // One event so far, recorded across the album upload and its save.
        assertEquals(Collections.singletonList("update_user_info"), events.types);

        // The camera's photo goes up as it was taken.
        Pictures.installCamera(info);
        click(info, R.id.avatar_iv);
        Intent camera = Pictures.choose(info, R.id.update_avatar_tv, R.id.take_photo_tv).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] photo = Pictures.jpeg(300, 300);
        // Writing to the URI the app put in EXTRA_OUTPUT plays the camera's part; the app reads
        // the photo from there when the result comes.
        try (OutputStream out = info.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo);
        }
        // Cleared so that the wait below sees this upload's toast, not the album's.
        ShadowToast.reset();
        // A capture result carries no data intent; the photo exists only at EXTRA_OUTPUT, hence
        // null.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        LoginFlow.waitForToast("上传成功");
        save(info);
        // Byte-for-byte equality shows that the camera's photo is uploaded unchanged.
        assertArrayEquals(photo, Files.readAllBytes(server.uploads().file(driver.getAvatar())));

        // A blank nickname is refused on its screen; a new one is shown and saved.
        ModifyNickNameActivity nick = LoginFlow.opens(info, R.id.modify_name_ll, ModifyNickNameActivity.class);
        // Two spaces count as blank, so the name is trimmed before it is checked for emptiness.
        type(nick, R.id.input_name_et, "  ");
        click(nick, R.id.save_tv);
        assertEquals("请输入昵称", LoginFlow.toast());
        assertFalse(nick.isFinishing());
        // The surrounding spaces are trimmed, as the name shown and saved below proves.
        type(nick, R.id.input_name_et, " 周大师傅 ");
        click(nick, R.id.save_tv);
        returnTo(info, nick);
        assertEquals("周大师傅", text(info, R.id.modify_name_tv));
        // The server update follows the returned result, so it is waited for rather than asserted
        // at once.
        TestServer.waitFor(() -> "周大师傅".equals(driver.getNickname()));
    }

    @Test
    public void aRefusedUploadLeavesNothingToSave() throws IOException {
        UserInfoActivity info = openProfile();
        // The upload count before the attempt, used below to prove nothing was stored.
        int stored = server.uploads().count();
        click(info, R.id.avatar_iv);
        Intent album = Pictures.choose(info, R.id.update_avatar_tv, R.id.open_gallery_tv).intent;
        // What the app leaves uncaught, which would end it on a phone.
        List<Throwable> crashes = new ArrayList<>();
        // Routes errors that reach RxJava's global handler into the list instead of letting them
        // reach the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(Pictures.file(info, "not a picture".getBytes()))));
            // The loading dialog being shown and then hidden marks the end of the failed upload
            // attempt.
            TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                    && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Resets the handler even if the wait fails, so later tests get RxJava's default error
            // handling.
            RxJavaPlugins.reset();
        }
        // No error escaped, so the failed upload was handled inside the app.
        assertEquals(Collections.emptyList(), crashes);

        click(info, R.id.save_update_avatar_tv);
        assertEquals("未获取头像", LoginFlow.toast());
        assertEquals(stored, server.uploads().count());
        // A driver with no avatar may report null or an empty string; both count as none.
        assertEquals("", driver.getAvatar() == null ? "" : driver.getAvatar());
        assertTrue(events.types.isEmpty());
    }

    @Test
    public void openedBeforeTheDriverIsKnownThePhoneRowStillOpensItsScreen() {
        // Built without the home screen or a loaded profile, so the current number is not yet
        // known when the phone screen opens.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ModifyPhoneActivity phone = LoginFlow.opens(info, R.id.modify_phone_ll, ModifyPhoneActivity.class);
        assertEquals("您当前的手机号为：无", text(phone, R.id.current_phone_tv));
    }

    @Test
    public void aNewPhoneNumberIsConfirmedByTheCodeSentToIt() {
        UserInfoActivity info = openProfile();
        String old = driver.getMobile();
        String mobile = LoginFlow.newMobile();
        ModifyPhoneActivity phone = LoginFlow.opens(info, R.id.modify_phone_ll, ModifyPhoneActivity.class);
        assertEquals("您当前的手机号为：" + old, text(phone, R.id.current_phone_tv));
        click(phone, R.id.modify_tv);
        type(phone, R.id.input_phone_et, mobile);
        click(phone, R.id.next_tv);
        LoginFlow.waitForToast("验证码发送成功");
        assertEquals(mobile, text(phone, R.id.receive_phone_tv));
        // Reads the code the server issued for this number and the changemobile purpose, so the
        // test needs no real SMS.
        String code = server.smsCodes().latest(mobile, "changemobile");

        // A wrong code changes nothing.
        type(phone, R.id.input_code_et, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        click(phone, R.id.confirm_tv);
        LoginFlow.waitForToast("验证码不正确");
        assertEquals(old, driver.getMobile());

        type(phone, R.id.input_code_et, code);
        click(phone, R.id.confirm_tv);
        TestServer.waitFor(phone::isFinishing);
        returnTo(info, phone);
        assertEquals(mobile, text(info, R.id.phone_tv));
        assertEquals(mobile, driver.getMobile());
        // The old number no longer finds a driver, so the change moved the account to the new
        // number rather than adding one.
        assertNull(server.drivers().byMobile(old));
        // The home screen hears of it and shows the new number too.
        TestServer.waitFor(() -> mobile.equals(text(home.get(), R.id.phone_tv)));
    }
}
