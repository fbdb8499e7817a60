/*
 * Checks the home header once Alice has signed in: a server restart that drops her session must
 * end in a sign-out through the header's periodic check, and each header link must open its web
 * page and return home. Each test launches the app fresh against the backend that the TestBackend
 * rule starts.
 */
package com.callaria.alc.lottery.account;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.account.AccountSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;


    private void signInFromHome() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        // Before sign-in the header shows the logged-out view and hides Add funds.
        assertTrue(shown(app, R.id.header_logged_out) && !shown(app, R.id.header_add_funds_container));
        signInFromHeader(app);
    }

    @Test
    public void periodicSessionCheckFindsTheExpiryAndSignsOut() throws Exception {
        signInFromHome();
        Thread.sleep(2000); // the check made on showing home is answered
        // The server restarts and forgets its sessions: the header's next check, within 60 s, finds it.
        backend.server.stop();
        // A new backend on the same port keeps no sessions, so the app's session is unknown to it.
        backend.server = StubBackend.start(TestBackend.PORT);
        String expired = "Your session has expired. Please sign in again.";
        // 75 s leaves 15 s beyond the 60 s check interval for the call and the dialog.
        long end = System.currentTimeMillis() + 75000;
        while (!app.visibleTexts().contains(expired)) {
            assertTrue("no session check within 75 s", System.currentTimeMillis() < end);
            // settle runs the app's posted work; the real sleep gives the network threads time to
            // answer.
            app.settle();
            Thread.sleep(200);
        }
        // The expiry dialog cannot be cancelled by Back; only its button closes it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        tapInDialog(app, android.R.id.button2);
        app.waitFor(HomeActivity.class);
        assertTrue(shown(app, R.id.header_logged_out));
        assertFalse(shown(app, R.id.header_logged_in));
    }

    @Test
    public void headerLinksOpenTheirPages() {
        signInFromHome();
        int[] links = {R.id.cart_count_container, R.id.header_add_funds_container, R.id.header_know_your_limits};
        String[] pages = {"/web/en/cart.html", "/web/en/my-account/manage-funds.html", "/s/app/en/play-responsibly"};
        for (int i = 0; i < links.length; i++) {
            tap(app, links[i]);
            app.waitFor(WebViewActivity.class);
            assertTrue(shownPage(app), shownPage(app).endsWith(pages[i]));
            back(app);
            // Back from each page must land on home again, so that every link is tapped from the
            // same screen.
            assertTrue(app.current() instanceof HomeActivity);
        }
    }
}
