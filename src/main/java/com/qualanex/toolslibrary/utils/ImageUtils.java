/*
 * compressImage first reads only the image's size and picks a power-of-two sample factor from it.
 * It then decodes the image at that reduced size and writes the result as a JPEG into
 * AppPaths.CROP_DIR, which AppPaths.init must have set.
 */
package com.qualanex.toolslibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * Scales the image down until its longer side is at most 1280 px and writes it as an 80%
     * JPEG beside the app's crop folder. Returns the new path, or the given one when it can't be
     * read or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // For example, with a 4000 x 3000 image, 4000 and 2000 both exceed 1280, so the factor
        // stops at 4 and the decode is about 1000 x 750.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file is missing or can't be decoded as an image.
        if (bitmap == null) {
            return path;
        }
        File out = new File(AppPaths.CROP_DIR, "compress_" + System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return path;
        } finally {
            // Runs on both the success path and the IOException path, so the pixels are freed
            // either way.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
