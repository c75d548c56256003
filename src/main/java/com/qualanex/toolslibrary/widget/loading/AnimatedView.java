/*
 * Moves a view sideways by a fraction of a target width, with the fraction kept in xFactor.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.content.Context;
import android.view.View;

/**
 * One loading spot. Its xFactor (animated from 0 to 1) moves it across the target width; outside
 * that range it sits out of sight to the left.
 */
public class AnimatedView extends View {
    private int target;
    private float xFactor;

    public AnimatedView(Context context) {
        super(context);
    }

    public float getXFactor() {
        return xFactor;
    }

    public void setXFactor(float xFactor) {
        this.xFactor = xFactor;
        // Any negative factor parks the view at -target. Otherwise x scales with target: target
        // 200 and factor 0.5 give x 100. If setTarget has not run, x stays 0.
        setX(xFactor < 0 ? -target : target * xFactor);
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
