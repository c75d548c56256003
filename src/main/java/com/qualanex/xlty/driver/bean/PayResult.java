/*
 * Copies the three known keys from the raw result map into fields and ignores any others, so
 * callers read getters instead of looking up the map.
 */
package com.qualanex.xlty.driver.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 hands back: resultStatus ("9000" is paid), result (the
 * signed result text) and memo. A null map or a missing key leaves that value null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals returns false for a null key without throwing, and a Map holds each key
        // once, so each field is written at most once.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * Compare with "9000" using equals: a map {resultStatus=9000} gives "9000" here, and null for
     * result and memo.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
