/*
 * Runs the app's custom widgets inside a plain Activity whose content is a FrameLayout, so each
 * view is attached to a window and uses its own touch, scroll and layout code. The helpers give
 * views an exact size, build motion events with controlled times and advance the main looper's
 * clock. Timed behaviour, such as ClockView's updates and ScrollLayout's settling scroll, needs
 * that clock. Each test builds its widget and wires a listener that records calls into a list. It
 * then compares that list with the expected calls.
 */
package com.qualanex.xlty.driver.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.qsystem.xianglongtuoyundriver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's own controls, each run through its own code inside an activity's window. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        // A bare Activity is enough: setup runs it through its lifecycle so that views added to it
        // get attached.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock, running delayed posts that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MotionEvent event(long downTime, long offset, int action, float y) {
        // x stays at 100, and the event time is downTime plus offset, so drags can be spread out
        // to be slow.
        return MotionEvent.obtain(downTime, downTime + offset, action, 100, y, 0);
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view would choose, and layout at 0,0
        // fixes its bounds without waiting for a layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void clockViewCountsDownInItsTextAndTellsItsListenerWhenEnded() {
        final List<String> heard = new ArrayList<>();
        ClockView running = new ClockView(activity);
        // 3600 + 120 + 30 seconds plus 500 ms is 1 h 2 min 30.5 s ahead, so the text starts with 1
        // hour 2 minutes. The extra 500 ms keeps the seconds from dropping below 30 while the test
        // runs.
        running.setEndTime(System.currentTimeMillis() + (3600 + 120 + 30) * 1000L + 500);
        root.addView(running);
        // A short idle lets the view's first update run after it is attached.
        idle(10);
        assertTrue(running.getText().toString(), running.getText().toString().startsWith("分红截止时间: 1小时2分"));

        ClockView ended = new ClockView(activity);
        // An end 5 seconds in the past means the countdown is already over when the view is
        // attached.
        ended.setEndTime(System.currentTimeMillis() - 5000);
        ended.setClockListener(new ClockView.CountdownListener() {
            @Override
            public String formatTime(String days, String hours, String mins, String secs) {
                // This returns null from formatTime, yet the ended view's text is still expected
                // to be "早已截止".
                return null;
            }

            @Override
            public void onCountdownFinished() {
                heard.add("finished");
            }

            @Override
            public void onFiveMinutesLeft() {
                heard.add("five");
            }
        });
        root.addView(ended);
        // Three seconds of idling gives any repeated updates time to run; the list must then hold
        // a single "finished" and no "five".
        idle(3000);
        assertEquals("早已截止", ended.getText().toString());
        assertEquals(Arrays.asList("finished"), heard);
    }

    @Test
    public void nativeSortButtonShowsTitleArrowAndNumberAndReportsIndexAndSort() {
        final List<Integer> clicked = new ArrayList<>();
        NativeSortButton button = new NativeSortButton(activity);
        root.addView(button);
        button.setTitle("距离");
        button.setHasArrow(true);
        button.setSortNumber("3");
        button.setIndex(2);
        // The listener is expected to receive the button's index, 2, on a click.
        button.setListener(clicked::add);

        assertEquals("距离", ((TextView) button.findViewById(R.id.sort_text)).getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.sort_arrow).getVisibility());
        assertEquals("3", ((TextView) button.findViewById(R.id.sort_number)).getText().toString());
        button.performClick();
        assertEquals(Arrays.asList(2), clicked);

        // Selecting an already selected button flips the sort: the first selection gives desc, a
        // repeat gives asc, and deselecting returns to desc.
        button.setSelectedButton(true);
        assertEquals("desc", button.getSort());
        button.setSelectedButton(true);
        assertEquals("asc", button.getSort());
        button.setSelectedButton(false);
        assertEquals("desc", button.getSort());
    }

    @Test
    public void scrollLayoutSettlesAtTheNearerEndOnRelease() {
        final List<Integer> scrolled = new ArrayList<>();
        ScrollLayout layout = new ScrollLayout(activity);
        // The first child is 200 px tall, and the test expects the settled bottom end of the
        // scroll to be at exactly that height.
        layout.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        layout.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        layout.setOnScrollChangeListener((ScrollLayout.OnScrollChangeListener) (view, l, t, oldl, oldt) -> scrolled.add(t));
        // A left padding of 20 in a 480-wide layout leaves 460 for the children, which the width
        // assertion checks.
        layout.setPadding(20, 0, 0, 0);
        root.addView(layout);
        layout(layout, 480, 800);
        assertEquals(460, layout.getChildAt(1).getWidth());

        // An upward drag of 120 px from the top settles at 200. If the scroll follows the finger,
        // 120 is past half of 200, so the bottom is the nearer end.
        drag(layout, 500, 380);
        assertEquals(200, layout.getScrollY());
        assertTrue(layout.isScrolledDown());
        // The listener's last call carries the settled top of 200.
        assertEquals(Integer.valueOf(200), scrolled.get(scrolled.size() - 1));

        // A drag of 40 px down from 200 leaves 160, nearer the bottom end, so it returns to 200; a
        // drag of 130 px down leaves 70 and settles at 0.
        drag(layout, 300, 340);
        assertEquals(200, layout.getScrollY());
        drag(layout, 300, 430);
        assertEquals(0, layout.getScrollY());
    }

    /** A slow drag from one height to another, then release, then time for the settling scroll. */
    private static void drag(ScrollLayout layout, float fromY, float toY) {
        // All events share one down time, and the 500 ms gaps between them keep the drag slow.
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, fromY));
        layout.dispatchTouchEvent(event(down, 500, MotionEvent.ACTION_MOVE, (fromY + toY) / 2));
        layout.dispatchTouchEvent(event(down, 1000, MotionEvent.ACTION_MOVE, toY));
        layout.dispatchTouchEvent(event(down, 1500, MotionEvent.ACTION_UP, toY));
        // Idling lets the settling scroll's time pass; computeScroll then applies the scroll's end
        // position to the view.
        idle(1000);
        layout.computeScroll();
    }

    @Test
    public void observableScrollViewReportsEachScrollChange() {
        final List<int[]> heard = new ArrayList<>();
        ObservableScrollView scrollView = new ObservableScrollView(activity);
        View content = new View(activity);
        // 2000 px of content in an 800 px view leaves room to scroll to 450.
        content.setMinimumHeight(2000);
        scrollView.addView(content);
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> heard.add(new int[]{x, y, oldx, oldy}));
        root.addView(scrollView);
        layout(scrollView, 480, 800);

        scrollView.scrollTo(0, 300);
        scrollView.scrollTo(0, 450);
        // Each scrollTo call gives exactly one callback, carrying the new and old positions.
        assertEquals(2, heard.size());
        // The second callback reports the new position 0,450 together with the previous 0,300.
        assertTrue(Arrays.equals(new int[]{0, 450, 0, 300}, heard.get(1)));
    }

    @Test
    public void noScrollViewPagerChangesPageOnlyThroughSetCurrentItem() {
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Laying the pager out 480 px wide gives its pages a width, which a swipe needs in order
        // to change page.
        layout(pager, 480, 800);

        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 400, 400, 0));
        // A 350 px swipe left in 100 ms would move an ordinary ViewPager to the next page; this
        // one is expected to stay on page 0.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 50, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, 50, 400, 0));
        idle(500);
        assertEquals(0, pager.getCurrentItem());

        // A programmatic change still works, even with smooth scrolling requested.
        pager.setCurrentItem(2, true);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void uploadImageLayoutShowsAddCellUnderItsLimitAndReportsTaps() {
        final List<String> heard = new ArrayList<>();
        UploadDaiYanImageLayout upload = new UploadDaiYanImageLayout(activity);
        root.addView(upload);
        upload.setParentPosition(4);
        // A limit of 2 with one image loaded leaves one free slot, so the add cell reports a
        // maxSize of 1.
        upload.setLimitSize(2);
        upload.setUploadManager(new UploadDaiYanImageLayout.UploadManager() {
            @Override
            public void onImageDeleted(int parentPosition, int position) {
                heard.add("deleted " + parentPosition + " " + position);
            }

            @Override
            public void onAddImageClick(int parentPosition, int maxSize) {
                heard.add("add " + parentPosition + " " + maxSize);
            }
        });

        // One image plus the add cell fill the first row of the grid.
        upload.loadImages("http://img/", Arrays.asList("a.jpg"));
        // The grid's first child is the row holding both cells.
        ViewGroup row = (ViewGroup) ((ViewGroup) upload.findViewById(R.id.gridview)).getChildAt(0);
        View imageCell = row.getChildAt(0);
        View addCell = row.getChildAt(1);
        assertEquals(View.VISIBLE, imageCell.findViewById(R.id.icon_delete).getVisibility());
        assertEquals(View.INVISIBLE, addCell.findViewById(R.id.icon_delete).getVisibility());
        addCell.findViewById(R.id.icon).performClick();
        // Tapping the image itself reports nothing, as the recorded list shows.
        imageCell.findViewById(R.id.icon).performClick();
        imageCell.findViewById(R.id.icon_delete).performClick();
        // The add cell reports parent 4 and the one free slot; deleting reports parent 4 and index
        // 0.
        assertEquals(Arrays.asList("add 4 1", "deleted 4 0"), heard);
        assertTrue(upload.getImageList().isEmpty());

        // Two images reach the limit of 2.
        upload.loadImages("http://img/", Arrays.asList("a.jpg", "b.jpg"));
        // The row is fetched again after loading, since the old row may no longer belong to the
        // grid.
        row = (ViewGroup) ((ViewGroup) upload.findViewById(R.id.gridview)).getChildAt(0);
        assertEquals(2, upload.getImageList().size());
        for (int i = 0; i < row.getChildCount(); i++) {
            View delete = row.getChildAt(i).findViewById(R.id.icon_delete);
            // No cell has an invisible delete icon, so no add cell is shown at the limit.
            assertFalse(delete != null && delete.getVisibility() == View.INVISIBLE);
        }
        // Deleting from the full grid brings the add cell back.
        row.getChildAt(0).findViewById(R.id.icon_delete).performClick();
        // After the delete, the row is read again, and its second cell is the add cell once more.
        row = (ViewGroup) ((ViewGroup) upload.findViewById(R.id.gridview)).getChildAt(0);
        row.getChildAt(1).findViewById(R.id.icon).performClick();
        // The second delete and add repeat the first pair, with the free slot again being 1.
        assertEquals(Arrays.asList("add 4 1", "deleted 4 0", "deleted 4 0", "add 4 1"), heard);
    }
}
