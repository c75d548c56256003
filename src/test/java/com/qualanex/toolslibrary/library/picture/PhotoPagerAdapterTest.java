/*
 * Robolectric test of PhotoPagerAdapter in a ViewPager on a bare activity, given three file paths
 * that don't exist. It jumps to the last page, waits for the load to end, checks that the page
 * falls back to the default image, and then checks that a tap on the image finishes the activity.
 */
package com.qualanex.toolslibrary.library.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.qualanex.toolslibrary.R;
import com.qualanex.xlty.driver.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerAdapterTest {

    @Test
    public void pagesThroughItsImagesAndATapClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new PhotoPagerAdapter(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg"), activity));
        // Running the queued main-looper work lets the pager lay out and create its pages before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());

        // false jumps straight to the page, without a scroll animation to wait for.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        // The pager keeps neighbouring pages as children, so the shown page is the one whose left
        // edge equals the scroll offset; if none matches, page stays null and the lookup below
        // throws.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                page = child;
            }
        }
        ImageView photo = page.findViewById(R.id.image_brose_item_iv);
        // No such file: the page keeps the default image once the spinner goes.
        View spinner = page.findViewById(R.id.image_brose_item_loading);
        // Loading ends asynchronously, so the check waits for the spinner to be hidden before
        // reading the drawable.
        TestServer.waitFor(() -> spinner.getVisibility() == View.GONE);
        assertEquals(R.drawable.default_image_360_360, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // A down and an up 50 ms apart at the same point form a tap; both events share the same
        // down time.
        long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(activity.isFinishing());
    }
}
