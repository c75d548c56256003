/*
 * BigDecimal.valueOf uses the double's shortest decimal text, so div(1.005, 1, 2) gives 1.01; a
 * zero v2 throws ArithmeticException.
 */
package com.qualanex.toolslibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * v1 / v2 rounded half up to the given number of decimals, e.g. div(1234.567, 1.0, 2) gives
     * 1234.57.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
