/*
 * Stores itself as a static context in onCreate, so getContext returns null before that, and
 * builds storage paths under a folder named by the app tag.
 */
package com.qualanex.toolslibrary.base;

import android.app.Application;
import android.content.Context;

import com.qualanex.toolslibrary.utils.AppPaths;

import java.io.File;

/**
 * The application base: keeps the application context for the tools library, names the app's
 * storage folders after its tag and sets up the working folders (AppPaths).
 */
public abstract class BaseApplication extends Application {
    private static Context appContext;

    public abstract String getAppTag();

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppPaths.init(this);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The app's own folder on external storage, or in internal storage when there is none.
     */
    public String getStoragePath() {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is used instead.
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        // The path ends with a separator, e.g. .../files/demo/ for the tag demo, so getImagePath
        // can append image/ directly.
        return new File(base, getAppTag()).getAbsolutePath() + File.separator;
    }

    public String getImagePath() {
        return getStoragePath() + "image" + File.separator;
    }
}
