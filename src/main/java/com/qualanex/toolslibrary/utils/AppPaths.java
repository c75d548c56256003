/*
 * init replaces both static defaults using the application context and creates the crop folder, so
 * it should run once before anything reads CROP_DIR.
 */
package com.qualanex.toolslibrary.utils;

import android.content.Context;

import com.qualanex.toolslibrary.base.BaseApplication;

import java.io.File;

/**
 * The app's working folders, set up once by init.
 */
public class AppPaths {
    /**
     * The app's tag; names its picture folder and files.
     */
    public static String APP_DIR_NAME = "app";
    /**
     * Where cropped and compressed pictures go; ends with a separator.
     */
    public static String CROP_DIR = "";

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        // Any other Application class keeps the default tag.
        if (app instanceof BaseApplication) {
            APP_DIR_NAME = ((BaseApplication) app).getAppTag();
        }
        // The external cache dir is null when shared storage is unavailable, so the internal cache
        // is used instead.
        File cache = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        CROP_DIR = new File(cache, "crop").getAbsolutePath() + File.separator;
        createDir(CROP_DIR);
    }

    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
    }
}
