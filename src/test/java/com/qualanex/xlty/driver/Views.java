/*
 * Searches a view tree depth first, in child index order, for the first TextView whose text equals
 * the given string exactly; it returns null when none does.
 */
package com.qualanex.xlty.driver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding what a screen shows. */
public final class Views {

    private Views() {
    }

    /** The first text view at or under the view that shows the text, or null. */
    public static TextView withText(View view, String text) {
        // The match is exact, with no trimming; a null text throws NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
