/*
 * Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 is 27.5, which gives 28
 * px.
 */
package com.qualanex.toolslibrary.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
