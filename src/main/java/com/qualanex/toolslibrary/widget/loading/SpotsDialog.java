/*
 * An AlertDialog that shows a row of animated spots under an optional title. onCreate inflates the
 * layout, fills in the title and adds one AnimatedView per spot to the ProgressLayout, whose
 * attribute sets the count. onStart builds one staggered animator per spot and loops them through
 * a LoopingAnimatorListener, and onStop cancels that loop. A message given before creation is kept
 * in a field and applied once the title view can be found.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

public class SpotsDialog extends AlertDialog {
    private LoopingAnimatorListener animatorListener;
    private CharSequence message;
    private int spotsCount;
    private AnimatedView[] spots;
    private TextView titleView;

    public SpotsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SpotsDialog(Context context, CharSequence message) {
        this(context);
        this.message = message;
    }

    public SpotsDialog(Context context) {
        this(context, R.style.SpotsDialogDefault);
    }

    /**
     * Each spot gets an xFactor animation from 0 to 1 over 1500 ms, started 150 ms after the spot
     * before it. With 5 spots, for example, the last one starts at 600 ms. The loop reads spots,
     * so initSpots must have run first.
     */
    private Animator[] createAnimators() {
        Animator[] animators = new Animator[this.spotsCount];
        int i = 0;
        while (true) {
            if (i >= this.spots.length) {
                return animators;
            }
            Animator animator = ObjectAnimator.ofFloat(this.spots[i], "xFactor", 0.0f, 1.0f);
            animator.setDuration(1500);
            animator.setInterpolator(new SpotInterpolator());
            animator.setStartDelay(((long) i) * 150);
            animators[i] = animator;
            i++;
        }
    }

    private void initTitle() {
        this.titleView = findViewById(R.id.dmax_spots_title);
        // A null or empty message leaves the layout's own title text in place.
        if (this.message != null && this.message.length() > 0) {
            this.titleView.setText(this.message);
        }
    }

    private void initSpots() {
        ProgressLayout progressLayout = findViewById(R.id.dmax_spots_progress);
        this.spotsCount = progressLayout.getSpotsCount();
        this.spots = new AnimatedView[this.spotsCount];
        int spotSize = getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
        int progressWidth = getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);
        for (int i = 0; i < this.spots.length; i++) {
            AnimatedView animatedView = new AnimatedView(getContext());
            animatedView.setBackgroundResource(R.drawable.toolslib_dialog_spots_bk);
            // Each spot gets the progress width as its target and starts at xFactor -1, outside
            // the 0 to 1 range the animators later drive.
            animatedView.setTarget(progressWidth);
            animatedView.setXFactor(-1.0f);
            // Spots are added as square views, spot_size pixels on each side.
            progressLayout.addView(animatedView, spotSize, spotSize);
            this.spots[i] = animatedView;
        }
    }

    public void updateTitle(String title) {
        if (title != null && title.length() > 0) {
            // Kept for initTitle, as the title view only exists once the dialog is created.
            this.message = title;
            if (this.titleView == null) {
                this.titleView = findViewById(R.id.dmax_spots_title);
            }
            if (this.titleView != null) {
                this.titleView.setText(title);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);
        initTitle();
        initSpots();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new listener and animator set are made on every start, so a dialog shown again gets
        // fresh animators; the old listener was cancelled in onStop.
        this.animatorListener = new LoopingAnimatorListener(createAnimators());
        this.animatorListener.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // animatorListener is assigned in onStart, which the dialog lifecycle runs before onStop.
        this.animatorListener.cancel();
    }

    @Override
    public void setMessage(CharSequence message) {
        // When called before onCreate, the message is only stored for initTitle. Unlike
        // updateTitle, it accepts null or empty text and does not look up the view itself.
        this.message = message;
        if (this.titleView != null) {
            this.titleView.setText(message);
        }
    }
}
