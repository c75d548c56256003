/*
 * Drives a cold start under Robolectric, from the launcher intent through the splash screen, past
 * the privacy dialog when one shows, and into the main screen once its order list has rows. Every
 * screen it reaches goes through show, which first walks the view tree for visible texts and then
 * draws the root into a bitmap saved as a PNG. Between steps the main looper is moved on by hand
 * with idle, idleFor or TestServer.waitFor, so posted work, delayed hand-offs and network answers
 * land before a screen is read. TestServer.get runs first, so the API base URL property is set
 * before App or any activity makes a request.
 */
package com.qualanex.xlty.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.xlty.driver.ui.MainActivity;
import com.qualanex.xlty.driver.ui.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as its host runs it (README: the start command): the server stand-in, then App
 * and the launcher SplashActivity under Robolectric, agreeing to the privacy dialog as a driver
 * would, and on to MainActivity. Prints each screen it reaches (activity and visible texts) and
 * writes a PNG of it to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() {
        // Calling get here starts the server and sets ApiClient's base URL property before the
        // application or any activity can read it.
        System.out.println("Server stand-in at " + TestServer.get().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through create, start, resume and visible, so it has an
        // attached window and laid-out views to print and draw.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        idle();
        show("1-splash", splash);
        // getLatestDialog returns null when no dialog was shown, and the isShowing check also
        // skips one that is already dismissed, so the step runs only when the dialog is on screen.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            show("2-privacy-dialog", privacy.getWindow().getDecorView(), "privacy dialog");
            // Clicking know_tv is the driver's agreement; the splash's move to the next screen
            // waits on this.
            privacy.findViewById(R.id.know_tv).performClick();
        }
        // Four seconds of looper clock let the splash's delayed work run; if it has not started an
        // activity by then, next is null and MainActivity is built from a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the splash's shadow and replayed into a new controller.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waits until the first page from the server is bound, so the screenshot shows order rows
        // rather than an empty list.
        TestServer.waitFor(() -> list.getChildCount() > 0);
        idle();
        show("3-main", main);
    }

    /**
     * Half a second of looper clock lets posted layout and callback work run before a screen is
     * read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void show(String name, Activity activity) {
        show(name, activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private static void show(String name, View root, String title) {
        // Texts are gathered and printed before drawing, so a screen whose picture fails still
        // leaves its text record.
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + title + " ==");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        try {
            // createBitmap throws IllegalArgumentException when the root has zero width or height;
            // the catch below turns that into a printed note.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // The result of mkdirs is ignored; if the folder is missing after it, the
            // FileOutputStream fails and the catch reports it.
            dir.mkdirs();
            File png = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + png.getPath() + ")");
        } catch (Exception | LinkageError e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        // getGlobalVisibleRect returns false for a view clipped entirely out of sight, so texts
        // scrolled away are left out.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Line breaks become spaces so each text prints on a single indented line.
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
