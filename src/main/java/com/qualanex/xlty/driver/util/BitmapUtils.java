/*
 * Turns a bitmap into PNG bytes, recycling it afterwards when asked.
 */
package com.qualanex.xlty.driver.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers of the share sheet.
 */
public class BitmapUtils {

    /**
     * The bitmap as PNG bytes (as WeChat takes a thumbnail); recycles it when asked.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; recycling only after compress
        // keeps the pixels valid while they are written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
