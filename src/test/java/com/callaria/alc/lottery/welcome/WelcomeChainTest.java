/*
 * Robolectric tests of the welcome chain that runs on each start: one full chain, checked through
 * what the data manager stores, and two stops. A system property makes the backend demand a newer
 * build, so the chain ends on an upgrade dialog that keeps the app on WelcomeActivity. Its Update
 * button opens the app page under WEB, and Close leaves no activity. With the backend stopped, the
 * no-network dialog appears, and its negative button closes the app. waitForMessage finds a
 * showing dialog by its exact message text.
 */
package com.callaria.alc.lottery.welcome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The welcome chain (client id, translations, games, blocked-URL rules, promotions) and its stops. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeChainTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theChainStoresEachReplyAndEndsOnHome() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);

        DataManager data = UserSteps.component().dataManager();
        // The chain's first step stored a client id beginning with "M-".
        assertTrue(data.getMcloudId().startsWith("M-"));
        assertEquals(60000000, data.getGameByName("LottoMax").getNextDrawJackpot());
        // The stored lists hold six blocked-URL rules and four promotions, as the backend sent
        // them.
        assertEquals(6, data.getUrlList().getUrlList().size());
        assertEquals(4, data.getPromotionList().getPromotionList().size());
    }

    @Test
    public void anUpgradeMessageOnGetGamesShowsItsDialogAndNoHome() {
        // The property is set before launch so the games reply carries the upgrade message;
        // finally clears it so later tests get the normal chain.
        System.setProperty("backend.minAppBuild", "999");
        try {
            AppStart app = AppStart.launch();
            UserSteps.answerOptIn(app, false);
            AlertDialog dialog = (AlertDialog) waitForMessage(app, "This version of the app is no longer supported. Please update it.");
            // Six seconds pass without home opening behind the dialog; the welcome screen stays
            // current.
            app.advance(Duration.ofSeconds(6));
            assertTrue(app.current() instanceof WelcomeActivity);
            assertTrue(app.visibleTexts().containsAll(Arrays.asList("Update needed", "Update", "Close")));

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Update
            app.settle();
            // Update opens the app page under WEB as the first external intent.
            assertEquals(Uri.parse("http://127.0.0.1:" + TestBackend.PORT + "/web/en/app"), app.external.get(0).getData());

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Close
            app.settle();
            // A null current activity means Close finished every screen.
            assertNull(app.current());
        } finally {
            System.clearProperty("backend.minAppBuild");
        }
    }

    @Test
    public void withTheBackendDownTheNoNetworkDialogShowsAndClosesTheApp() {
        // The server is stopped before launch, so the chain's first call fails.
        backend.server.stop();
        AppStart app = AppStart.launch();
        AlertDialog dialog = (AlertDialog) waitForMessage(app, "No network connection available. Please try again later.");
        assertTrue(app.current() instanceof WelcomeActivity);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertNull(app.current());
    }

    private static Dialog waitForMessage(AppStart app, String message) {
        // The lambda cannot assign a local, so a one-slot array carries the match out; dialogs not
        // showing or without a message view are skipped.
        Dialog[] found = new Dialog[1];
        app.waitUntil("a dialog saying " + message, () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (dialog.isShowing() && text != null && message.equals(text.getText().toString())) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
