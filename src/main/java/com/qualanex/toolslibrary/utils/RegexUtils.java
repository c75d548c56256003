/*
 * The pattern is compiled once and shared; null gives false instead of throwing. Digits starting
 * with 12, or carrying a country prefix, do not match.
 */
package com.qualanex.toolslibrary.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobile(String input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
