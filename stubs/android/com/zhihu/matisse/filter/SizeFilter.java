package com.zhihu.matisse.filter;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Stand-in for a Matisse size filter (not served by a registry): refuses images narrower or lower
 * than the given minimum, or larger than the given number of bytes.
 */
public class SizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(String path) {
        File file = new File(path);
        if (file.length() > maxSize) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Unknown bounds (not an image BitmapFactory can read) do not count against the file.
        return bounds.outWidth <= 0 || bounds.outHeight <= 0
                || (bounds.outWidth >= minWidth && bounds.outHeight >= minHeight);
    }
}
