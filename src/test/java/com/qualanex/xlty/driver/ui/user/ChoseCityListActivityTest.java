/*
 * Opens ChoseCityListActivity against the stub server and walks from the loaded city list, through
 * the letter index, to a stored choice. The list fills asynchronously, so the test waits for its
 * adapter. The index bar is driven with hand-made touch events, and the choice is read back from
 * the "user_store" preferences.
 */
package com.qualanex.xlty.driver.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Choosing a city: the regions of common/getaddress, the letter index and the stored choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseCityListActivityTest {

    @Test
    public void citiesAreListedByPinyinTheLetterIndexJumpsAndAChoiceIsStored() {
        // The result is unused; the call makes the stub server available before the activity asks
        // for its regions.
        TestServer.get();
        ChoseCityListActivity activity = Robolectric.buildActivity(ChoseCityListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The adapter is set only once the regions answer arrives.
        TestServer.waitFor(() -> list.getAdapter() != null);

        // The cities of data/regions.json, in pinyin order.
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("北京市", list.getAdapter().getItem(0));
        assertEquals("东莞市", list.getAdapter().getItem(3));
        assertEquals("厦门市", list.getAdapter().getItem(13));

        // Touching "D" on the index shows the letter and brings 东莞 (dongguan) to the top.
        View bar = activity.findViewById(R.id.bar);
        TextView letter = activity.findViewById(R.id.select);
        // With 26 equal slots, height × 3.5 / 26 is the middle of the fourth slot, the one
        // expected to be D.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, bar.getHeight() * 3.5f / 26));
        assertEquals("D", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bar.getHeight() * 3.5f / 26));
        // Lifting the finger hides the letter at once.
        assertEquals(View.GONE, letter.getVisibility());
        // Time is advanced so the list's pending scroll runs before its position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.getFirstVisiblePosition());

        // Clicks position 3, which is now the first visible row.
        list.performItemClick(list.getChildAt(0), 3, list.getAdapter().getItemId(3));
        SharedPreferences store = activity.getSharedPreferences("user_store", Context.MODE_PRIVATE);
        assertEquals("441900", store.getString("city_id", ""));
        assertEquals("东莞市", store.getString("city_name", ""));
        // Choosing a city stores its id and name, then closes the screen.
        assertTrue(activity.isFinishing());
    }

    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and x stays at 10; only the action and height
        // vary between calls.
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }
}
