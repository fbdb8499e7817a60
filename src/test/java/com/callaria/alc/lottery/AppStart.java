package com.callaria.alc.lottery;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * The host's part of running the app under Robolectric, as the OS does it on a device: it creates
 * the manifest's content providers, starts the launcher activity, starts each activity the app
 * asks for and takes finished ones down, and keeps the main thread running while the app waits on
 * its servers. Nothing of the app's own is supplied here.
 */
public final class AppStart {

    private static final long WAIT_MILLIS = 20000;

    /** The starts of the current test, left at its end. */
    private static final List<AppStart> STARTS = new ArrayList<>();

    private final Application app = RuntimeEnvironment.getApplication();
    /** Started and not yet destroyed, the front one last. */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /** The one activity that is resumed, if any. */
    private ActivityController<? extends Activity> resumed;
    /** Intents the app sent to activities outside itself (browser, dialer, mail). */
    public final List<Intent> external = new ArrayList<>();

    private AppStart() {
        STARTS.add(this);
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    }

    /** Starts the app as the launcher does. */
    public static AppStart launch() {
        AppStart start = new AppStart();
        start.open(start.app.getPackageManager().getLaunchIntentForPackage(start.app.getPackageName()));
        start.settle();
        return start;
    }

    /** Takes over an activity a test started itself, then runs the app from there. */
    public static AppStart from(Intent intent) {
        AppStart start = new AppStart();
        start.open(intent);
        start.settle();
        return start;
    }

    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                external.add(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        if (resumed != null) {
            resumed.pause().stop();
            resumed = null;
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            running.add(controller);
            controller.setup();
            resumed = controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The player leaves the app (the Home button): the screen in front pauses, so its timers (the
     * header's session check, Home's game polling) stop and don't reach the next test.
     */
    static void leaveAll() {
        for (AppStart start : STARTS) {
            if (start.resumed != null) {
                start.resumed.pause();
                start.resumed = null;
            }
        }
        STARTS.clear();
        shadowMainLooper().idle();
    }

    /** Runs what is due on the main thread, starts the activities asked for, ends finished ones. */
    public void settle() {
        shadowMainLooper().idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
            shadowMainLooper().idle();
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
            if (controller.get().isFinishing()) {
                if (controller == resumed) {
                    controller.pause().stop();
                    resumed = null;
                }
                running.remove(controller);
                controller.destroy();
            }
        }
        if (resumed == null && !running.isEmpty()) {
            resumed = running.get(running.size() - 1);
            resumed.restart().resume();
        }
        shadowMainLooper().idle();
    }

    /** Lets time pass on the main thread (timers, delayed tasks), then settles. */
    public void advance(Duration duration) {
        shadowMainLooper().idleFor(duration);
        settle();
    }

    /** Settles until the condition holds, while the app's network calls come back. */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what + "; on " + describe());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Keeps the main thread running for a while, as the app's network calls come back. */
    public void keepRunning(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        waitUntil("the time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** What escapes to the main thread while the step runs: on a device each one ends the app. */
    public static List<Throwable> crashesDuring(Runnable step) {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler os = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            step.run();
        } finally {
            main.setUncaughtExceptionHandler(os);
        }
        return crashes;
    }

    /** Waits until an activity of this type is in front, and returns it. */
    public <T extends Activity> T waitFor(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()) && !current().isFinishing());
        return type.cast(current());
    }

    /** Waits until a dialog shows, and returns it. */
    public Dialog waitForDialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits until a showing dialog holds this view, and returns it. Another dialog may have come and
     * gone since (a screen's progress dialog), so the newest is not always the one meant.
     */
    public Dialog waitForDialog(int viewId) {
        waitUntil("a dialog with " + viewId, () -> showingDialogWith(viewId) != null);
        return showingDialogWith(viewId);
    }

    private static Dialog showingDialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The activity in front. */
    public Activity current() {
        return running.isEmpty() ? null : running.get(running.size() - 1).get();
    }

    /** The screen in front: the showing dialog, else the front activity's window. */
    public View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /** The texts a user sees on the screen in front. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(screen(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen in front into a PNG file (needs Robolectric's native graphics). */
    public void writePicture(File file) throws IOException {
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public String describe() {
        Activity activity = current();
        return (activity == null ? "no activity" : activity.getClass().getSimpleName()) + " " + visibleTextsOrNone();
    }

    private String visibleTextsOrNone() {
        try {
            return visibleTexts().toString();
        } catch (RuntimeException e) {
            return "[]";
        }
    }
}
