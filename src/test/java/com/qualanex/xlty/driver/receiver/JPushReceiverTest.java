/*
 * Sends JPush ACTION_NOTIFICATION_RECEIVED broadcasts to the app and checks which EventBus events
 * its receiver posts and whether MainActivity plays the new-order sound. An Events subscriber
 * registered around each test records the posted types in order. The sound is read from
 * MainActivity's private soundPool field by reflection, and Robolectric's SoundPool shadow is told
 * the resource has loaded before it is asked what was played.
 */
package com.qualanex.xlty.driver.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.HomeScreen;
import com.qualanex.xlty.driver.TestServer;
import com.qualanex.xlty.driver.ui.activity.DriverAuthActivityTest.Events;
import com.qualanex.xlty.driver.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Push: the JPush broadcasts become the app's events, and a notification reaches the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private final Events subscriber = new Events();
    /**
     * The same list as the subscriber's, so clearing it resets what the subscriber has recorded.
     */
    private final List<String> events = subscriber.types;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        // Sets the base URL before any activity is built.
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // Registered before anything is sent and unregistered in tearDown, so the default bus
        // carries no subscriber over from an earlier test.
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
    }

    /** What the push service broadcasts when a notification arrives. */
    private void notify(String alert, String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).addCategory(app.getPackageName());
        // A null alert or extras leaves the key out of the intent entirely, so the receiver sees
        // it missing rather than empty.
        if (alert != null) {
            intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
        }
        if (extras != null) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        }
        app.sendBroadcast(intent);
        // idle runs the receiver and whatever it posts to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SoundPool sound() throws ReflectiveOperationException {
        // Read by reflection because the field is private; it stays null until the activity first
        // sounds.
        Field field = MainActivity.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(main);
    }

    private List<String> shownNos() {
        return HomeScreen.shownNos(main);
    }

    @Test
    public void aNotificationPlaysTheNewOrderSoundAndSendsItsEvent() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first page, so the activity's start-up requests have finished before the
        // push arrives.
        TestServer.waitFor(() -> !shownNos().isEmpty());

        notify("您有新的订单", "{\"to_id\":\"1\",\"yid\":\"TY0001\",\"type\":\"receive_invitation\"}");

        // A receive_invitation payload with to_id and yid posts exactly one event.
        assertEquals(List.of("RECEIVER_INVITE"), events);
        // The play is expected to come from the pool's load listener, which notifyResourceLoaded
        // fires.
        shadowOf(sound()).notifyResourceLoaded(R.raw.new_order, true);
        assertTrue(shadowOf(sound()).wasResourcePlayed(R.raw.new_order));

        // The next one plays through a new pool and releases the one before (its player state 0).
        SoundPool first = sound();
        notify("您有新的订单", null);
        // mState is declared on SoundPool's superclass, so it is looked up there.
        Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
        state.setAccessible(true);
        assertEquals(0, state.getInt(first));
        assertNotEquals(0, state.getInt(sound()));
    }

    @Test
    public void payloadsLackingAKeySendNoEventAndOnlyANotificationWithTextSounds() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each of these four payloads lacks one of to_id, yid or type, or is not JSON at all.
        notify(null, "{\"to_id\":\"1\",\"type\":\"receive_invitation\"}");
        notify(null, "{\"yid\":\"TY1\",\"type\":\"invitee_agree\"}");
        notify(null, "{\"to_id\":\"1\",\"yid\":\"TY1\"}");
        notify(null, "not json");
        assertTrue(events.isEmpty());
        // None of them made a pool, so the field is still null.
        assertNull(sound());

        // Text without extras still sounds, and sends no event.
        notify("您有新的订单", null);
        assertTrue(events.isEmpty());
        shadowOf(sound()).notifyResourceLoaded(R.raw.new_order, true);
        assertTrue(shadowOf(sound()).wasResourcePlayed(R.raw.new_order));

        notify(null, "{\"to_id\":\"1\",\"yid\":\"TY1\",\"type\":\"invitee_paid_the_bill\"}");
        // invitee_paid_the_bill posts two events, in this order.
        assertEquals(List.of("RECEIVER_INVITE_RESPONSE", "CHANGE_BUYORDER"), events);
        // Cleared so the next check sees only what the unknown type posts.
        events.clear();
        notify(null, "{\"to_id\":\"1\",\"yid\":\"TY1\",\"type\":\"something_else\"}");
        assertTrue(events.isEmpty());
    }
}
