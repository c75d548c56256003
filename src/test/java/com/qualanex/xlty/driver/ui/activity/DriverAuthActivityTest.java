/*
 * Exercises DriverAuthActivity end to end against TestServer. Each test logs a driver in by
 * mobile, builds the screen, waits for its first load, then fills it through the private helpers.
 * album returns a generated JPEG file as the album result and waits for the slot's delete icon,
 * which appears once the upload has answered. chooseCarType drives the car type dialog.
 * refusedUntilGiven pairs each expected toast with the step that supplies the missing value, so
 * values are checked in the order the screen validates them. What was submitted is read back from
 * the Driver record and from the server's stored uploads.
 */
package com.qualanex.xlty.driver.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.utils.AppPaths;
import com.qualanex.xlty.driver.Pictures;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.Views;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Driver verification: the two steps of DriverAuthActivity, the car type dialog, the photos of
 * each slot (camera or album, uploaded to the server stand-in) and the submit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverAuthActivityTest {
    /**
     * Set fresh before each test; used to look up drivers by mobile and to inspect stored uploads.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @Test
    public void freshDriverFillsInBothStepsAndSubmits() {
        // This mobile's driver has no verification yet, so the form opens on the driver step.
        Driver driver = logIn("13800138601");
        DriverAuthActivity auth = openDriverStep();
        View driverStep = auth.findViewById(R.id.driver_auth_ll);

        type(auth, R.id.driver_name_et, "赵一");
        type(auth, R.id.driver_id_et, "440301199001010022");
        album(auth, R.id.license_front_iv, R.id.delete_front_iv);
        album(auth, R.id.license_back_iv, R.id.delete_back_iv);
        click(auth, R.id.driver_auth_next_tv);
        // Next moves to the vehicle step by hiding the driver step within the same activity.
        assertEquals(View.GONE, driverStep.getVisibility());

        album(auth, R.id.driving_main_iv, R.id.delete_main_iv);
        album(auth, R.id.driving_sub_iv, R.id.delete_sub_iv);
        // One name per group, in the dialog's group order; car_type_tv joins them with slashes.
        chooseCarType(auth, "小型平板拖车", "双车位", "蓝牌");
        assertEquals("小型平板拖车/双车位/蓝牌", text(auth, R.id.car_type_tv));
        type(auth, R.id.car_num_et, "粤A66666");
        type(auth, R.id.carrier_insurance_et, "50万");
        album(auth, R.id.carrier_insurance_iv, R.id.delete_carrier_insurance_iv);
        album(auth, R.id.traffic_insurance_iv, R.id.delete_traffic_insurance_iv);
        album(auth, R.id.cargo_insurance_main_iv, R.id.cargo_insurance_delete1_iv);
        album(auth, R.id.cargo_insurance_sub_iv, R.id.cargo_insurance_delete2_iv);
        // The home screen is built before the submit so it is there to hear the event the submit
        // posts.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        Events events = new Events();
        // Events is registered only around the submit, so its list holds just what that submit
        // posted.
        EventBus.getDefault().register(events);
        click(auth, R.id.submit_tv);
        // The screen finishes only after the server has answered the submit, hence the wait.
        TestServer.waitFor(auth::isFinishing);
        EventBus.getDefault().unregister(events);

        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The home screen hears of it and asks driver/carAuthInfo again, which now answers "under review".
        assertEquals(Collections.singletonList("driver_auth_submit"), events.types);
        assertEquals(Driver.AUTH_REVIEWING, driver.getCarAuth());
        // The drawer's verification entry now says so instead of opening the form.
        TestServer.waitFor(() -> {
            // Tapped on every retry, since the toast only appears once the home screen's refreshed
            // state has arrived.
            main.findViewById(R.id.drawer_ll2).performClick();
            return "审核中".equals(ShadowToast.getTextOfLatestToast());
        });
        // Draining the looper before destroying the home screen lets its queued work run while it
        // is still alive.
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop().destroy();
        // What was sent, as driver/carAuthInfo will hand it back; each photo is a file the server keeps.
        JsonObject sent = driver.getAuthInfo();
        assertEquals("赵一", sent.get("real_name").getAsString());
        assertEquals("440301199001010022", sent.get("id_card").getAsString());
        assertEquals("1", sent.get("category_id").getAsString());
        assertEquals("2", sent.get("freight_id").getAsString());
        assertEquals("1", sent.get("plate_id").getAsString());
        assertEquals("小型平板拖车/双车位/蓝牌", sent.get("require").getAsString());
        assertEquals("粤A66666", sent.get("no").getAsString());
        // Each photo field holds a name the server maps to a stored file; a null from file() means
        // that upload never arrived.
        for (String photo : new String[]{"front_pic", "back_pic", "driver_font", "driver_back", "liability_img",
                "jqx_img", "cargo_insurance_font", "cargo_insurance_back"}) {
            assertNotNull(photo, server.uploads().file(sent.get(photo).getAsString()));
        }
    }

    @Test
    public void verifiedDriverSeesWhatWasSentAndSendsItAgain() {
        Driver driver = logIn("13800138602");
        DriverAuthActivity auth = Robolectric.buildActivity(DriverAuthActivity.class).setup().get();
        TextView carType = auth.findViewById(R.id.car_type_tv);
        // The saved record loads asynchronously; a non-empty car type shows it has been applied.
        TestServer.waitFor(() -> carType.getText().length() > 0);

        assertEquals("中型平板拖车/单车位/黄牌", carType.getText().toString());
        assertEquals("粤B12345", text(auth, R.id.car_num_et));
        assertEquals("100万", text(auth, R.id.carrier_insurance_et));
        // Visible delete icons show that saved photos were restored into their slots.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.delete_main_iv).getVisibility());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.cargo_insurance_delete2_iv).getVisibility());
        // A verified driver's name, ID and licence stay as they were: that step is not shown.
        assertEquals(View.GONE, auth.findViewById(R.id.driver_auth_ll).getVisibility());
        assertEquals("李师傅", text(auth, R.id.driver_name_et));

        // Only the plate changes; everything else, the hidden driver step included, is sent as it
        // was loaded.
        type(auth, R.id.car_num_et, "粤B54321");
        click(auth, R.id.submit_tv);
        TestServer.waitFor(auth::isFinishing);

        JsonObject sent = driver.getAuthInfo();
        assertEquals("粤B54321", sent.get("no").getAsString());
        assertEquals("李师傅", sent.get("real_name").getAsString());
        assertEquals("2", sent.get("category_id").getAsString());
        assertEquals("中型平板拖车/单车位/黄牌", sent.get("require").getAsString());
        // Sending again puts the driver back under review.
        assertEquals(Driver.AUTH_REVIEWING, driver.getCarAuth());
    }

    @Test
    public void theCarTypeDialogRebuiltByATurnOfThePhoneClosesOnConfirm() {
        logIn("13800138603");
        // The controller is kept so the activity can be recreated as on a rotation.
        ActivityController<DriverAuthActivity> screen = Robolectric.buildActivity(DriverAuthActivity.class).setup();
        TestServer.waitFor(() -> screen.get().findViewById(R.id.driver_auth_ll).getVisibility() == View.VISIBLE);
        // Opens the car type dialog, which the recreate below must bring back.
        click(screen.get(), R.id.car_type_ll);
        // The system builds the screen and its open dialog again; the dialog gets no categories.
        DriverAuthActivity turned = screen.recreate().get();
        // Lets the restored dialog show before its confirm is tapped.
        idle();
        Pictures.dialog(turned).getDialog().findViewById(R.id.confirm_tv).performClick();
        idle();
        // Confirm must dismiss the restored dialog even though it has no categories;
        // Pictures.dialog then finds none open.
        assertNull(Pictures.dialog(turned));
    }

    @Test
    public void verifiedDriverWithNoSavedRecordStillGetsTheCarTypes() {
        logIn("13800138701");
        DriverAuthActivity auth = Robolectric.buildActivity(DriverAuthActivity.class).setup().get();
        // Read by reflection because nothing on screen shows the list has loaded; the test polls
        // this same object, so the screen must fill it in place for the wait to end.
        List<?> categories = ReflectionHelpers.getField(auth, "categories");
        TestServer.waitFor(() -> !categories.isEmpty());
        chooseCarType(auth, "小型平板拖车", "双车位", "蓝牌");
        assertEquals("小型平板拖车/双车位/蓝牌", text(auth, R.id.car_type_tv));
    }

    @Test
    public void photosComeFromTheCameraOrTheAlbumGoUpAndTheirDeleteClearsTheSlot() throws IOException {
        logIn("13800138603");
        DriverAuthActivity auth = openDriverStep();
        // Done before the camera choice below, which starts a capture intent.
        Pictures.installCamera(auth);

        // choose taps the slot, then the given dialog entry, and returns the intent started for
        // result.
        ShadowActivity.IntentForResult shot = Pictures.choose(auth, R.id.license_front_iv, R.id.take_photo_tv);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a FileProvider uri under the app's package; the test writes the
        // photo there as a camera would.
        assertEquals(auth.getPackageName() + ".FileProvider", output.getAuthority());
        byte[] photo = Pictures.jpeg(800, 600);
        try (OutputStream out = auth.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        // The result data is null, as with a real capture, so the activity must read the file it
        // named in EXTRA_OUTPUT.
        shadowOf(auth).receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> auth.findViewById(R.id.delete_front_iv).getVisibility() == View.VISIBLE);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // A camera photo goes up byte for byte, unlike an album picture.
        assertArrayEquals(photo, Files.readAllBytes(server.uploads().last()));

        // The album's picture is made smaller, in the app's crop folder, before it goes up.
        ShadowActivity.IntentForResult pick = Pictures.choose(auth, R.id.license_back_iv, R.id.open_gallery_tv);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Pictures.file(auth, Pictures.jpeg(2000, 1500)))));
        TestServer.waitFor(() -> auth.findViewById(R.id.delete_back_iv).getVisibility() == View.VISIBLE);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(server.uploads().last().toString(), bounds);
        // Halved: 2000 by 1500 becomes 1000 by 750, keeping the 4:3 ratio.
        assertEquals(1000, bounds.outWidth);
        assertEquals(750, bounds.outHeight);
        // The scaled copy is written to AppPaths.CROP_DIR, so that folder is not empty afterwards.
        File[] made = new File(AppPaths.CROP_DIR).listFiles();
        assertTrue(made != null && made.length > 0);

        // Deleting hides the icon and empties the slot, so Next is refused for that photo again.
        click(auth, R.id.delete_back_iv);
        assertEquals(View.INVISIBLE, auth.findViewById(R.id.delete_back_iv).getVisibility());
        type(auth, R.id.driver_name_et, "孙三");
        type(auth, R.id.driver_id_et, "440301199001010033");
        // Name and ID are filled first so the back licence photo is the first thing found missing.
        assertRefused(auth, R.id.driver_auth_next_tv, "请上传驾驶证背面");
        assertEquals(View.VISIBLE, auth.findViewById(R.id.driver_auth_ll).getVisibility());
    }

    @Test
    public void eachMissingValueStopsTheSubmitWithItsMessageAndSendsNothing() {
        Driver driver = logIn("13800138603");
        DriverAuthActivity auth = openDriverStep();

        // The pairs follow the screen's check order: each tap shows the first missing value's
        // message, and the paired action then supplies that value.
        refusedUntilGiven(auth, R.id.driver_auth_next_tv,
                "请输入姓名", (Runnable) () -> type(auth, R.id.driver_name_et, "孙三"),
                "请输入身份证号", (Runnable) () -> type(auth, R.id.driver_id_et, "440301199001010033"),
                "请上传驾驶证正面", (Runnable) () -> album(auth, R.id.license_front_iv, R.id.delete_front_iv),
                "请上传驾驶证背面", (Runnable) () -> album(auth, R.id.license_back_iv, R.id.delete_back_iv));
        click(auth, R.id.driver_auth_next_tv);
        // Back from the vehicle step returns to the driver step.
        auth.onBackPressed();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.driver_auth_ll).getVisibility());
        assertFalse(auth.isFinishing());
        // Next works again with nothing re-entered, since the driver step kept its values.
        click(auth, R.id.driver_auth_next_tv);

        refusedUntilGiven(auth, R.id.submit_tv,
                "请上传行驶证主页照片", (Runnable) () -> album(auth, R.id.driving_main_iv, R.id.delete_main_iv),
                "请上传行驶证副页照片", (Runnable) () -> album(auth, R.id.driving_sub_iv, R.id.delete_sub_iv));
        // The car type is checked after the two licence photos and before the plate.
        assertRefused(auth, R.id.submit_tv, "请选择板车类型");
        // The car type dialog stays open until every group has a choice.
        click(auth, R.id.car_type_ll);
        View dialog = Pictures.dialog(auth).getDialog().getWindow().getDecorView();
        ((View) Views.withText(dialog, "大型轿运车").getParent()).performClick();
        dialog.findViewById(R.id.confirm_tv).performClick();
        idle();
        // This toast comes from the dialog's own check, not from submit.
        assertEquals("运力未选择", ShadowToast.getTextOfLatestToast());
        assertTrue(Pictures.dialog(auth).getDialog().isShowing());
        // Cancel closes the dialog so chooseCarType can open a fresh one.
        dialog.findViewById(R.id.cancel_tv).performClick();
        idle();
        chooseCarType(auth, "大型轿运车", "多车位", "黄牌");
        refusedUntilGiven(auth, R.id.submit_tv,
                "请输入车牌号", (Runnable) () -> type(auth, R.id.car_num_et, "粤C00001"),
                "请输入承运人责任险", (Runnable) () -> type(auth, R.id.carrier_insurance_et, "80万"),
                "请上传责任险照片", (Runnable) () -> album(auth, R.id.carrier_insurance_iv, R.id.delete_carrier_insurance_iv),
                "请上传交强险照片", (Runnable) () -> album(auth, R.id.traffic_insurance_iv, R.id.delete_traffic_insurance_iv),
                "请上传货物险照片正面", (Runnable) () -> album(auth, R.id.cargo_insurance_main_iv, R.id.cargo_insurance_delete1_iv));
        // The last photo is left out so the final tap is refused too and nothing is submitted.
        assertRefused(auth, R.id.submit_tv, "请上传货物险照片背面");

        // No refused tap reached the server: the state is still none and no record was saved.
        assertEquals(Driver.AUTH_NONE, driver.getCarAuth());
        assertNull(driver.getAuthInfo());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void anUploadTheServerRefusesShowsWhyAndLeavesTheSlotEmpty() throws IOException {
        logIn("13800138603");
        DriverAuthActivity auth = openDriverStep();
        // Counted first so the test can show that no file was stored.
        int stored = server.uploads().count();

        ShadowActivity.IntentForResult pick = Pictures.choose(auth, R.id.license_front_iv, R.id.open_gallery_tv);
        // Bytes that are no image, written to a file and returned as the album pick.
        File notAPicture = Pictures.file(auth, "not a picture".getBytes());
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        TestServer.waitFor(() -> "只能上传图片".equals(ShadowToast.getTextOfLatestToast()));

        // The latest dialog must not be left showing after the failed upload.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An empty slot's delete icon is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, auth.findViewById(R.id.delete_front_iv).getVisibility());
        assertEquals(stored, server.uploads().count());
        type(auth, R.id.driver_name_et, "孙三");
        type(auth, R.id.driver_id_et, "440301199001010033");
        assertRefused(auth, R.id.driver_auth_next_tv, "请上传驾驶证正面");
    }

    @Test
    public void aPictureThatIsCancelledLeavesTheSlotEmptyAndSendsNothing() throws IOException {
        logIn("13800138603");
        DriverAuthActivity auth = openDriverStep();
        Pictures.installCamera(auth);
        int stored = server.uploads().count();

        // The photo dialog's own cancel opens nothing.
        click(auth, R.id.license_front_iv);
        Pictures.dialog(auth).getDialog().findViewById(R.id.cancel_tv).performClick();
        idle();
        // Cancelling the choice dialog starts neither the camera nor the album.
        assertNull(shadowOf(auth).getNextStartedActivityForResult());
        // The camera and the album closed without a picture.
        ShadowActivity.IntentForResult shot = Pictures.choose(auth, R.id.license_front_iv, R.id.take_photo_tv);
        // A cancelled capture leaves nothing to upload even though an output uri was handed out.
        shadowOf(auth).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult pick = Pictures.choose(auth, R.id.license_front_iv, R.id.open_gallery_tv);
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Lets any work the two cancellations queued run before the slot is checked.
        idle();

        assertEquals(View.INVISIBLE, auth.findViewById(R.id.delete_front_iv).getVisibility());
        assertEquals(stored, server.uploads().count());
        type(auth, R.id.driver_name_et, "孙三");
        type(auth, R.id.driver_id_et, "440301199001010033");
        assertRefused(auth, R.id.driver_auth_next_tv, "请上传驾驶证正面");
    }

    /** The types of the app events posted while it is registered. */
    public static class Events {
        /**
         * Read only after the subscriber is unregistered, so it holds just what was posted while
         * registered.
         */
        public final List<String> types = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            types.add(event.type);
        }
    }

    /** Logs the driver in as LoginActivity does: the server's token goes into UserStore. */
    private Driver logIn(String mobile) {
        // byMobile finds a driver the server already has; the returned Driver is the record the
        // tests read afterwards.
        return TestServer.logIn(server.drivers().byMobile(mobile));
    }

    private static DriverAuthActivity openDriverStep() {
        DriverAuthActivity auth = Robolectric.buildActivity(DriverAuthActivity.class).setup().get();
        // Waits for the driver step to show, so every test starts from the loaded form.
        TestServer.waitFor(() -> auth.findViewById(R.id.driver_auth_ll).getVisibility() == View.VISIBLE);
        return auth;
    }

    /** Adds a picture to the slot from the album and waits until its upload has answered. */
    private static void album(DriverAuthActivity auth, int slot, int delete) {
        ShadowActivity.IntentForResult pick = Pictures.choose(auth, slot, R.id.open_gallery_tv);
        try {
            // A 400 by 400 JPEG is written to a file whose uri comes back as the album result.
            shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Pictures.file(auth, Pictures.jpeg(400, 400)))));
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError so the helper fits inside the
            // Runnables given to refusedUntilGiven.
            throw new AssertionError(e);
        }
        // The icon shows once the upload succeeds and stays hidden on failure, so it marks that
        // the upload has answered.
        TestServer.waitFor(() -> auth.findViewById(delete).getVisibility() == View.VISIBLE);
    }

    /** Opens the car type dialog, picks the named item of each group and confirms. */
    private static void chooseCarType(DriverAuthActivity auth, String... names) {
        click(auth, R.id.car_type_ll);
        // The decor view is searched so dialog items can be found by their text.
        View dialog = Pictures.dialog(auth).getDialog().getWindow().getDecorView();
        for (String name : names) {
            ((View) Views.withText(dialog, name).getParent()).performClick();
        }
        // Confirm, then idle, lets the dialog close and car_type_tv update before the caller
        // checks it.
        dialog.findViewById(R.id.confirm_tv).performClick();
        idle();
    }

    /** Taps the view and lets the main looper run (a tap right after another is ignored until then). */
    private static void click(Activity activity, int view) {
        activity.findViewById(view).performClick();
        idle();
    }

    /** Each message, then the value it asks for: a tap before each value shows its message. */
    private static void refusedUntilGiven(Activity activity, int button, Object... messagesAndValues) {
        // Entries alternate String and Runnable; an odd count fails on the missing last Runnable.
        for (int i = 0; i < messagesAndValues.length; i += 2) {
            assertRefused(activity, button, (String) messagesAndValues[i]);
            ((Runnable) messagesAndValues[i + 1]).run();
        }
    }

    private static void assertRefused(Activity activity, int button, String message) {
        // Reset so an earlier toast cannot pass for this refusal; if no toast appears the latest
        // text is null and the assertion fails.
        ShadowToast.reset();
        click(activity, button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static String text(Activity activity, int field) {
        return ((TextView) activity.findViewById(field)).getText().toString();
    }

    private static void idle() {
        // Advancing the clock 100 ms also runs delayed tasks due within that time, not only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
