/*
 * A FrameLayout that reads how many spots to show from the Dialog styleable when it is
 * constructed, and falls back to 5 when the attribute is absent.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualanex.toolslibrary.R;

public class ProgressLayout extends FrameLayout {
    private int spotCount;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The only caller passes 0 for defStyleRes, so values come only from the layout attributes
        // or from the theme style named by defStyleAttr.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.Dialog, defStyleAttr, defStyleRes);
        this.spotCount = a.getInt(R.styleable.Dialog_DialogSpotCount, 5);
        // The TypedArray must be recycled once read; the count is kept in the field so later reads
        // need no attributes.
        a.recycle();
    }

    public int getSpotsCount() {
        return this.spotCount;
    }
}
