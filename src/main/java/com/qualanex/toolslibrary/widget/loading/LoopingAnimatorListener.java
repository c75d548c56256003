/*
 * Replays a group of animators in parallel over and over. Each run builds a fresh AnimatorSet with
 * this listener attached, and its end callback starts the next run until cancel sets a flag.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public class LoopingAnimatorListener extends AnimatorListenerAdapter {
    private Animator[] animators;
    private boolean cancelled = false;

    public LoopingAnimatorListener(Animator[] animators) {
        this.animators = animators;
    }

    private void playAnimators() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(this.animators);
        animatorSet.addListener(this);
        animatorSet.start();
    }

    public void start() {
        playAnimators();
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flag is read only here, so cancel lets the run in progress finish and only stops the
        // next one.
        if (!this.cancelled) {
            playAnimators();
        }
    }
}
