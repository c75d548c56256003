/*
 * Robolectric tests of the spots loading dialog: its title text, its five animated spots, how the
 * spots end after dismiss, and text set before the dialog is shown.
 */
package com.qualanex.toolslibrary.widget.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * The spots loop for as long as the dialog shows, so the looper is idled only once it is
     * dismissed: the round already running then plays to its end and no new one starts.
     */
    @Test
    public void spotsCrossBesideTheMessageAndStopWithTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The message given to the constructor is expected in the title view once the dialog
        // shows.
        LoadingDialog dialog = new LoadingDialog(activity, "提交中...");
        dialog.show();

        assertEquals("提交中...", ((TextView) dialog.findViewById(R.id.dmax_spots_title)).getText().toString());
        ProgressLayout progress = dialog.findViewById(R.id.dmax_spots_progress);
        assertEquals(5, progress.getChildCount());
        // The first spot sets off at once, the last one after the others.
        assertEquals(0f, ((AnimatedView) progress.getChildAt(0)).getXFactor(), 0f);
        assertEquals(-1f, ((AnimatedView) progress.getChildAt(4)).getXFactor(), 0f);
        // A title update on a showing dialog takes effect at once, without idling the looper.
        dialog.updateTitle("上传中...");
        assertEquals("上传中...", ((TextView) dialog.findViewById(R.id.dmax_spots_title)).getText().toString());

        dialog.dismiss();
        // Three seconds of looper time lets the round already running finish after dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 5; i++) {
            // Every spot rests at 1f at the end of its round, which is what shows that no new
            // round began.
            assertEquals(1f, ((AnimatedView) progress.getChildAt(i)).getXFactor(), 0f);
        }
    }

    /**
     * One dialog gets its text through updateTitle and the other through setMessage, both before
     * show; both texts must appear in the same title view.
     */
    @Test
    public void textSetBeforeTheDialogShowsIsShownWithIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpotsDialog titled = new SpotsDialog(activity);
        titled.updateTitle("上传中...");
        SpotsDialog messaged = new SpotsDialog(activity);
        messaged.setMessage("压缩中...");
        titled.show();
        messaged.show();

        assertEquals("上传中...", ((TextView) titled.findViewById(R.id.dmax_spots_title)).getText().toString());
        assertEquals("压缩中...", ((TextView) messaged.findViewById(R.id.dmax_spots_title)).getText().toString());
        // Both dialogs are dismissed so none stays open after the test.
        titled.dismiss();
        messaged.dismiss();
    }
}
