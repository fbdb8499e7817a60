/*
 * Signs in and out through the launched app, checking the header, the cart count, the drawer rows
 * and the server's sessions. assertDrawerFor opens the drawer and checks which rows show for the
 * given state. The phone test signs out from the drawer, and the tablet test signs out from the
 * my-account dialog. Both wait for the backend to hold no session before checking the home screen.
 */
package com.callaria.alc.lottery.account;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;


    /** The drawer as the player sees it: what shows when signed in or out (no fingerprint reader here). */
    private void assertDrawerFor(boolean signedIn) {
        // Each call opens the drawer itself, so it works from home both before and after sign-in.
        tap(app, R.id.header_menu_icon);
        assertEquals(!signedIn, drawerItem(app, R.id.btn_hamburger_sign_in).isVisible());
        assertEquals(signedIn, drawerItem(app, R.id.btn_hamburger_sign_out).isVisible());
        assertEquals(signedIn, drawerItem(app, R.id.btn_hamburger_add_funds).isVisible());
        // The fingerprint switch is hidden in both states.
        assertEquals(false, drawerItem(app, R.id.fingerprint_login_switch).isVisible());
    }

    @Test
    public void drawerSignOutEndsTheSessionAndTheSignedInItems() {
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        assertDrawerFor(false);
        signInFromHeader(app);
        assertDrawerFor(true);
        tapDrawerItem(app, R.id.btn_hamburger_add_funds);
        app.waitFor(WebViewActivity.class);
        // Add funds opens the account's manage-funds page in a web view.
        assertTrue(shownPage(app).endsWith("/web/en/my-account/manage-funds.html"));
        back(app);
        tapDrawerItem(app, R.id.btn_hamburger_sign_out);
        // The logout reaches the server asynchronously, so the test waits for the session list to
        // empty before checking the screen.
        app.waitUntil("the backend's logout", () -> backend.server.sessions().isEmpty());
        app.waitFor(HomeActivity.class);
        assertTrue(shown(app, R.id.header_logged_out));
        // Once signed out, the cart count is blank, not zero.
        assertEquals("", text(app, R.id.num_items_in_cart));
        assertDrawerFor(false);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void myAccountSignOutOnTablet() {
        app = AppStart.launch();
        firstStartToHome(app, HomeTabletActivity.class);
        tap(app, R.id.lbl_header_sign_in);
        signIn(app, ALICE, ALICE_PASSWORD);
        waitForHeaderOf(app, "Alice");
        // The account icon is tapped only after the sign-in fragment has left the pane.
        app.waitUntil("the sign-in form to leave", () -> !(tabletFragment(app) instanceof SignInFragment));
        tap(app, R.id.header_account_icon);
        // waitForDialog returns the dialog that holds the sign-out button once it shows.
        app.waitForDialog(R.id.btn_my_account_sign_out).findViewById(R.id.btn_my_account_sign_out).performClick();
        app.waitUntil("the backend's logout", () -> backend.server.sessions().isEmpty());
        app.waitFor(HomeTabletActivity.class);
        assertTrue(shown(app, R.id.header_logged_out));
        assertEquals("", text(app, R.id.num_items_in_cart));
    }
}
