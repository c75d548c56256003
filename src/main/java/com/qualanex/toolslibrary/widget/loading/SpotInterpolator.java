/*
 * Maps animation time through a cube root centred on the midpoint.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.animation.TimeInterpolator;

/**
 * Fast at both ends and slow through the middle, so the spots gather in the centre as they
 * cross.
 */
public class SpotInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        double centred = 2 * input - 1;
        // Input 0 gives 0, 0.5 gives 0.5 and 1 gives 1; input 0.625 gives centred 0.25, whose cube
        // root is about 0.63, so the result is about 0.81.
        return (float) ((Math.cbrt(centred) + 1) / 2);
    }
}
