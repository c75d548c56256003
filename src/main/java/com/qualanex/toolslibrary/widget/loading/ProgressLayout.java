package com.qualanex.toolslibrary.widget.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualanex.toolslibrary.R;

/**
 * Holds the loading spots. It only carries the spot count read from XML; SpotsDialog adds the spot
 * views into it.
 */
public class ProgressLayout extends FrameLayout {
    private int spotCount;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAttributes(attributeSet, i, 0);
    }

    private void initAttributes(AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.Dialog, i, i2);
        // Falls back to 5 spots when the layout does not set DialogSpotCount. Values must be read
        // before recycle() below.
        this.spotCount = obtainStyledAttributes.getInt(R.styleable.Dialog_DialogSpotCount, 5);
        obtainStyledAttributes.recycle();
    }

    public int getSpotsCount() {
        return this.spotCount;
    }
}
