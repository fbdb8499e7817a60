package com.callaria.alc.lottery;

import android.app.DialogFragment;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.backend.StubBackend;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;

/**
 * The README's start command: runs the app's own start against the stand-in backend on this
 * machine (the one answering on its port, else one started here and stopped at the end), and lets
 * it settle for 15 s. Each start under Robolectric is a first run, so it answers the first-run
 * alerts question as a user would (-Dstart.optIn=yes|no, default no). It prints the screen it ends
 * on and draws it to target/start.png. Not part of the test run: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubBackend backend = answers(TestBackend.PORT) ? null : StubBackend.start(TestBackend.PORT);
        try {
            run();
        } finally {
            if (backend != null) {
                backend.stop();
            }
        }
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void run() throws Exception {
        AppStart app = AppStart.launch();
        boolean optIn = "yes".equals(System.getProperty("start.optIn", "no"));
        for (int step = 0; step < 30; step++) {
            app.advance(Duration.ofMillis(500));
            Thread.sleep(500);
            DialogFragment question = (DialogFragment) app.current().getFragmentManager().findFragmentByTag("DIALOG_TAG");
            if (question != null && question.getDialog() != null && question.getDialog().isShowing()) {
                System.out.println("Screen: " + app.describe());
                ((android.app.AlertDialog) question.getDialog())
                        .getButton(optIn ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
                        .performClick();
            }
        }
        app.writePicture(new File("target/start.png"));
        System.out.println("Screen: " + app.describe());
        System.out.println("Picture: target/start.png");
    }
}
