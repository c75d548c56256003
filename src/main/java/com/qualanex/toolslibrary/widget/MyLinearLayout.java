/*
 * Adds nothing to LinearLayout; the two-argument constructor is the one layout inflation calls, so
 * the class can be named in XML.
 */
package com.qualanex.toolslibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout the library's screens use in their layouts (the web page's error view).
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
