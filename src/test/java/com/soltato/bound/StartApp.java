/*
 * A Robolectric harness that launches the app, follows it to a settled screen and saves that
 * screen's texts and picture. It runs only when the app.start property is set. Three pieces share
 * target/app-data. KeptDataApplication fills the app's data directory before the app reads
 * anything. start() drives the app and records the result. copy() moves the data in either
 * direction. The drive loop runs a fixed 400 steps of idle, dialog confirmation and activity
 * switch, sleeping about ten seconds in total. The recorded screen is whichever activity is
 * current when those steps run out.
 */
package com.soltato.bound;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.QueuedWork;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The README's start command (mvn -o -q test -Dtest=StartApp -Dapp.start=true): starts the app from
 * its manifest's launcher, agrees to the terms, follows the screens it opens until one stays,
 * writes that screen's texts to target/app-screen.txt (and the test output) and its picture to
 * target/app-screen.png. The app's data is kept in target/app-data, so that the next run starts the app
 * again on it (as a relaunch does, with fresh statics); without that folder the app starts as new.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.KeptDataApplication.class)
public class StartApp {
    /**
     * A relative path, so it resolves against the working directory of the test run.
     */
    private static final Path KEPT = Paths.get("target/app-data");

    /** Puts the data that the last run kept in place before the app's start (its first step is Application.onCreate). */
    @Implements(Application.class)
    public static class KeptDataApplication extends ShadowApplication {
        @RealObject
        private Application application;

        /**
         * Replaces Application.onCreate, which the app's own onCreate reaches through its super
         * call. With no kept folder, the app starts on an empty data directory.
         */
        @Implementation
        protected void onCreate() {
            // Boolean.getBoolean reads a system property and is true only when its value is
            // "true", ignoring case.
            if (Boolean.getBoolean("app.start") && Files.isDirectory(KEPT)) {
                copy(KEPT, application.getDataDir().toPath());
            }
        }
    }

    @Test
    public void start() throws Exception {
        // assumeTrue marks the test as skipped rather than failed, so an ordinary test run never
        // launches the app.
        assumeTrue(Boolean.getBoolean("app.start"));
        // Resolves the MAIN/LAUNCHER activity from the manifest. The result is null if none is
        // declared, and the next line then throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is loaded by name and built with the launch intent, so it sees the
        // same action and categories a real launch gives.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        for (int step = 0; step < 400; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the latest dialog is examined. Any showing dialog has its positive button
            // clicked on each step, and one that stays open is clicked again on every later step.
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // Only intents with an explicit component are followed; implicit ones are dropped. The
            // previous activity is not finished, only left behind.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            // The real sleep gives background threads time to progress between idles.
            Thread.sleep(25);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder("Screen: " + activity.getClass().getName() + "\n");
        collectTexts(root, texts);
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce real pixels. createBitmap throws if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        texts.append("PNG: ").append(png.getAbsolutePath()).append('\n');
        System.out.print(texts);
        try (FileOutputStream out = new FileOutputStream("target/app-screen.txt")) {
            out.write(texts.toString().getBytes(StandardCharsets.UTF_8));
        }
        // waitToFinish writes pending SharedPreferences apply() calls to disk, so the copy below
        // includes them.
        QueuedWork.waitToFinish();
        // This copy runs the opposite way to the one in onCreate. Files with the same name are
        // overwritten, and files already in the kept folder are never removed.
        copy(activity.getDataDir().toPath(), KEPT);
    }

    private static void copy(Path from, Path to) {
        // Files.walk yields the start folder first and each parent before its children, so
        // directories exist before the files in them are copied. The root itself maps onto to.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Resolving through toString lets from and to belong to different file systems.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked so that copy can be called from onCreate, which cannot declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped with its whole subtree, even if a child is itself
        // VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Each kept text goes on its own line, indented two spaces under
        // the Screen line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
