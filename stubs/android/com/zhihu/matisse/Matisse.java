package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (not served by a registry): picks images through the system picker and
 * hands back what was chosen, as Uris or as file paths. The last selection's filters and maximum
 * count, and the app context, are kept for reading its result.
 */
public final class Matisse {

    private static Context appContext;
    private static List<Filter> filters = Collections.emptyList();
    private static int maxSelectable = Integer.MAX_VALUE;

    /**
     * Held strongly here, while Matisse keeps the activity and the fragment behind weak
     * references.
     */
    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    void startForResult(Intent intent, int requestCode, List<Filter> selectionFilters, int max) {
        Context context = activity != null ? activity : fragment.getActivity();
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        filters = new ArrayList<>(selectionFilters);
        maxSelectable = max;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The chosen Uris, at most the selection's maximum count.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // Matisse reads the Uri list that its own gallery puts in the result, but this stub reads
        // the system picker's ClipData, or the single data Uri when there is no ClipData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris.size() > maxSelectable ? new ArrayList<>(uris.subList(0, maxSelectable)) : uris;
    }

    /**
     * The chosen files as paths. A file: Uri gives its own path; any other is copied into the app
     * cache dir. Files that cannot be read, or that a filter refuses, are left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
            if (path == null) {
                continue;
            }
            boolean accepted = true;
            // Matisse hands back its gallery's path list as it is and applies filters while items
            // are picked, but here the filters run only on the returned paths.
            for (Filter filter : filters) {
                accepted &= filter.accept(path);
            }
            if (accepted) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri) {
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(appContext.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.nanoTime() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
