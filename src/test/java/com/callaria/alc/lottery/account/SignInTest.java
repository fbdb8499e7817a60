/*
 * Signs in through the launched app against the test backend and checks both what the server holds
 * and what the screens show. A password sign-in reaches the server only after the location
 * permission is answered and a GPS fix arrives. For this reason, several tests call
 * typeAndTapSignIn, answerLocationRequest and gpsFix in that order. backend.server.sessions()
 * shows whether a login reached the server. The cases cover successful, refused and abandoned
 * sign-ins on phone and tablet, plus the form's own checks.
 */
package com.callaria.alc.lottery.account;

import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;


    @Test
    public void passwordSignInWaitsForAFixThenShowsThePlayerInTheHeader() {
        // This release build writes no request or reply to the log.
        List<String> log = new ArrayList<>();
        // Collects the message of each record published to it, so the password can be searched for
        // after sign-in.
        Handler logged = new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Attached to the root logger, which by default also receives records that
        // java.util.logging loggers pass up to their parents.
        Logger.getLogger("").addHandler(logged);
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        assertTrue(shown(app, R.id.header_logged_out));
        openSignIn(app);
        typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
        answerLocationRequest(app, true);
        // Two seconds with permission granted but no fix yet; the next check shows no session was
        // opened in that time.
        app.advance(Duration.ofSeconds(2));
        assertTrue("no login before a fix", backend.server.sessions().isEmpty());
        gpsFix(app);
        app.waitFor(HomeActivity.class);
        waitForHeaderOf(app, "Alice");
        // The balance and cart count come from the backend's account for ALICE once the header
        // shows the player.
        assertEquals("$125.50", text(app, R.id.header_balance_text));
        assertEquals("1", text(app, R.id.num_items_in_cart));
        assertEquals("[" + ALICE + "]", backend.server.sessions().values().toString());
        // Removed before the check, so a failing assertion does not leave the handler on the root
        // logger for later tests.
        Logger.getLogger("").removeHandler(logged);
        assertFalse(log.toString().contains(ALICE_PASSWORD));
    }

    @Test
    public void theSignInScreenClosedWhileTheLoginIsOnItsWayIsLeftQuietly() throws Exception {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        SignInActivity signIn = openSignIn(app);
        typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
        answerLocationRequest(app, true);
        // Held before the fix, so the login request is still unanswered when the screen closes.
        backend.holdReplies();
        gpsFix(app);
        // Closes the sign-in screen while its login is in flight; settle lets the close finish
        // before the reply is released.
        signIn.finish();
        app.settle();
        backend.release(true);
        // Gives the late reply a second to be handled; the app must stay on home and not count as
        // signed in.
        app.keepRunning(Duration.ofSeconds(1));
        assertTrue(app.current() instanceof HomeActivity);
        assertFalse(component().dataManager().isLoggedIn());
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletSignInIsAFragmentThatLeavesWhenSignedIn() {
        app = AppStart.launch();
        firstStartToHome(app, HomeTabletActivity.class);
        // On the tablet, the header lock icon opens the sign-in form as a fragment in the home
        // pane.
        tap(app, R.id.header_lock_icon);
        assertTrue(tabletFragment(app) instanceof SignInFragment);
        signIn(app, ALICE, ALICE_PASSWORD);
        waitForHeaderOf(app, "Alice");
        assertFalse(tabletFragment(app) instanceof SignInFragment);
    }

    @Test
    public void guestCartFromTheCartPageIsPromotedAtSignIn() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        tap(app, R.id.cart_count_container);
        WebViewActivity cart = app.waitFor(WebViewActivity.class);
        assertTrue(shownPage(app).endsWith("/en/cart.html"));
        // The cart page, as the web site serves it to a guest, keeps the guest cart in a cookie.
        CookieManager.getInstance().setCookie(shownPage(app), "AnonymousCartId=G-3001; path=/");
        // No page loads here, so the end of the page load is delivered by hand to the
        // WebViewClient the app set on the cart's web view.
        WebView page = cart.findViewById(R.id.purchase_web_view);
        shadowOf(page).getWebViewClient().onPageFinished(page, shownPage(app));
        back(app);
        signInFromHeader(app);
        // Three is the one item ALICE's cart shows in the password sign-in test plus two from the
        // guest cart, so the guest items are merged, not dropped.
        app.waitUntil("own and guest items", () -> text(app, R.id.num_items_in_cart).equals("3"));
    }

    @Test
    public void formNeedsBothFieldsAndAWrongPasswordShowsTheError() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        SignInActivity signIn = openSignIn(app);
        // With the password empty, the button is dimmed to 0.2 alpha and cannot be clicked.
        type(app, ALICE, "");
        assertFalse(signIn.findViewById(R.id.sign_in_button).isClickable());
        assertEquals(0.2f, signIn.findViewById(R.id.sign_in_button).getAlpha(), 0.001f);
        typeAndTapSignIn(app, ALICE, "Wrong-1");
        // Both fields filled make the button clickable again.
        assertTrue(signIn.findViewById(R.id.sign_in_button).isClickable());
        answerLocationRequest(app, true);
        gpsFix(app);
        waitForText(app, "The email or password is incorrect.");
        assertTrue(backend.server.sessions().isEmpty());
        // button2 is the dialog's negative button; closing the error leaves the user on the
        // sign-in screen, still signed out.
        tapInDialog(app, android.R.id.button2);
        assertTrue(app.current() instanceof SignInActivity);
        assertTrue(shown(app, R.id.header_logged_out));
    }

    @Test
    public void playerToReinstateIsSentToTheReinstatementPage() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        openSignIn(app);
        signIn(app, "rene", "Trefle-4");
        app.waitFor(WebViewActivity.class);
        // This player is sent to the reinstatement page, yet the header shows the player's name,
        // so the sign-in itself succeeded.
        assertTrue(shownPage(app).endsWith("/en/reinstatement.html"));
        waitForHeaderOf(app, "René");
        // Back on the sign-in screen, signed in: no second sign-in, no second page.
        back(app);
        // A second fix on the sign-in screen must not send another login; the extra second lets
        // any such request reach the server before sessions are counted.
        gpsFix(app);
        app.keepRunning(Duration.ofSeconds(1));
        assertTrue(app.current() instanceof SignInActivity);
        assertEquals(1, backend.server.sessions().size());
    }

    @Test
    public void deniedPermissionOrLocationOffSendsNoLogin() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        openSignIn(app);
        typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
        // A denied permission shows the location message and sends nothing; button1 is the
        // dialog's positive button.
        answerLocationRequest(app, false);
        waitForText(app, "Your location is needed to play online.");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Turns off the shadowed GPS provider, so the second attempt, with permission granted,
        // finds location switched off.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
        answerLocationRequest(app, true);
        waitForText(app, "This page wants to use your location.");
        tapInDialog(app, android.R.id.button1);
        // app.external records intents that leave the app; the last one must open the system
        // location settings.
        Intent settings = app.external.get(app.external.size() - 1);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Neither attempt may have reached the server.
        assertTrue(backend.server.sessions().isEmpty());
    }
}
