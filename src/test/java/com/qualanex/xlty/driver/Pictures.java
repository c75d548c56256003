/*
 * Drives picture taking in screen tests. installCamera makes an image-capture intent resolve to a
 * registered activity and points external storage at a temporary folder; choose taps through the
 * screen's photo dialog, allows the permissions the first time, and hands back the intent the
 * screen started for a result. jpeg and file make image bytes and a file in the cache folder for
 * an album answer. The temporary folder lives in a static field and is reused for every later call
 * in the run.
 */
package com.qualanex.xlty.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** Pictures as a driver gives them: the photo dialog, the camera, the album and picture files. */
public final class Pictures {
    /**
     * Null until the first installCamera call, then kept for the rest of the run and never deleted
     * here.
     */
    private static Path external;

    private Pictures() {
    }

    /**
     * A camera app that answers the capture intent, and the phone's external storage holding the
     * public Pictures folder (one for the run: FileProvider keeps the first root it reads).
     */
    public static void installCamera(Activity activity) throws IOException {
        if (external == null) {
            external = Files.createTempDirectory("external-storage");
        }
        // Both the storage root and the public directories point at the same folder, so paths
        // built from either end up under it.
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // addActivityIfNotPresent keeps a second call from adding the camera twice; the filter
        // with CATEGORY_DEFAULT is what lets an implicit ACTION_IMAGE_CAPTURE intent resolve to
        // it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /**
     * Taps the view that opens the photo dialog, takes the dialog's choice and, the first time,
     * allows the permissions the system asks for. Returns what was started: the camera or the album.
     */
    public static ShadowActivity.IntentForResult choose(FragmentActivity screen, int opener, int choice) {
        screen.findViewById(opener).performClick();
        // A short idle after each tap lets the dialog fragment commit and show before it is looked
        // up.
        idle();
        // dialog returns null when nothing shows, so this throws NullPointerException if the
        // opener opened no dialog.
        dialog(screen).getDialog().findViewById(choice).performClick();
        idle();
        // Only CAMERA is checked; once granted, later calls in the same test skip the request,
        // since the shadow application keeps its grants.
        if (screen.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The system's permission screen, where the driver allows them.
            shadowOf(screen).getNextStartedActivityForResult();
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
            // new int[n] is all zeros, which equals PERMISSION_GRANTED, so every requested
            // permission reads as allowed.
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        // Null when the screen started nothing for a result after the choice.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The dialog fragment the screen shows, or null. */
    public static DialogFragment dialog(FragmentActivity screen) {
        DialogFragment shown = null;
        // Every fragment is checked and the field overwritten, so when several dialogs show the
        // last one in the manager's list is returned.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown = (DialogFragment) fragment;
            }
        }
        return shown;
    }

    public static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid fill gives the JPEG real pixel content; width and height must be positive or
        // createBitmap throws.
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A file in the album holding the bytes. */
    public static File file(Activity activity, byte[] bytes) throws IOException {
        // createTempFile adds a random part between the prefix and suffix, so each call makes a
        // new file; none is deleted here.
        File file = File.createTempFile("album", ".jpg", activity.getCacheDir());
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
