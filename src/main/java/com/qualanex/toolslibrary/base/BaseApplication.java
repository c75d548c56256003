package com.qualanex.toolslibrary.base;

import android.app.Application;
import android.content.Context;

import java.io.File;

/**
 * The application base: keeps the application context for the tools library and names the app's
 * storage folders after its tag.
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
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * The app's own folder on external storage, or in internal storage when there is none.
     */
    public String getStoragePath() {
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        return new File(base, getAppTag()).getAbsolutePath() + File.separator;
    }

    public String getImagePath() {
        return getStoragePath() + "image" + File.separator;
    }
}
