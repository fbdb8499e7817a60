/*
 * Robolectric tests that start the app against a local test backend and check how its web pages
 * behave. They cover which URL each header link, presenter choice and locale opens, and which
 * cookies a signed-in player's pages get. They also check how the WebViewClient routes URLs that
 * the backend's rules name (dialer, mail, browser, in-place redirect, native home), and what each
 * NativeApp call does to the screen. Each test launches with AppStart, reaches home through the
 * first start, takes the shown WebView from page(app) and drives it through the WebSteps helpers
 * client and bridge. bridge settles the app after each call, so assertions can follow at once.
 */
package com.callaria.alc.lottery.web;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.injection.component.ApplicationComponent;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;
import com.callaria.alc.lottery.ui.webview.WebViewPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.web.WebSteps.HOST;
import static com.callaria.alc.lottery.web.WebSteps.WEB;
import static com.callaria.alc.lottery.web.WebSteps.bridge;
import static com.callaria.alc.lottery.web.WebSteps.client;
import static com.callaria.alc.lottery.web.WebSteps.data;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages, their cookies, the backend's blocked-URL rules and the NativeApp bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Each test gets its own backend on TestBackend.PORT, and HOST and WEB in WebSteps point at
     * it, so every expected URL is built from those two.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void headerLinksOpenPagesAndASignedInPlayersPagesGetTheLoginCookies() {
        AppStart app = AppStart.launch();
        // The limits link opens a page under HOST's /s/app path rather than under WEB; shownPage
        // reads what the current screen shows.
        firstStartToHome(app, HomeActivity.class).findViewById(R.id.header_know_your_limits).performClick();
        assertEquals(HOST + "/s/app/en/play-responsibly", shownPage(app));
        // Back must return to home before the cart link exists to tap; waitFor blocks until
        // HomeActivity is current again.
        back(app);
        app.waitFor(HomeActivity.class).findViewById(R.id.cart_count_container).performClick();
        WebView cart = page(app);
        assertEquals(WEB + "/en/cart.html", loaded(cart));
        // The page left wrote its login cookies back empty ("SciplayAuthToken="); a link still opens.
        assertFalse(client(cart).shouldOverrideUrlLoading(cart, WEB + "/en/winners.html"));
        // A token with base64 padding is read whole.
        CookieManager.getInstance().setCookie(WEB, "SciplayAuthToken=dG9rZW4=; path=/");
        // This call is made for its effect: after a navigation request, the stored token is the
        // whole cookie value, "=" padding included.
        client(cart).shouldOverrideUrlLoading(cart, WEB + "/en/winners.html");
        assertEquals("dG9rZW4=", data().getToken());
        // The guest's cart page keeps its cart id in a cookie; the app reads it once the page is loaded.
        CookieManager.getInstance().setCookie(WEB, "AnonymousCartId=G-3001; path=/");
        // The test reports the page's end itself, passing the URL the view last loaded; only then
        // is the cart id read into the data manager.
        client(cart).onPageFinished(cart, loaded(cart));
        assertEquals("G-3001", data().getAnonymousCartId());
        assertTrue(cart.isShown());

        // signInThroughPage logs in at the backend's mobile API, sets the returned token as the
        // page cookie, requests /en/login-complete and then waits until the data manager says
        // signed in.
        WebSteps.signInThroughPage(app, cart);
        // The backend's session table maps the app's stored session id back to the account's
        // email, so the app registered the page's token as a real session.
        assertEquals("alice@lottery.example", backend.server.sessions().get(data().getSessionId()));
        assertEquals("Alice", text(app, R.id.header_username_text));
        tap(app, R.id.header_add_funds_container);
        // The funds page opens later than the tap, so waitUntil polls until the shown URL ends
        // with manage-funds.html.
        app.waitUntil("the funds page", () -> shownPage(app).endsWith("manage-funds.html"));
        String funds = shownPage(app);
        assertEquals(WEB + "/en/my-account/manage-funds.html", funds);
        // The cookie jar for the funds URL is read back: after sign-in it holds the wallet,
        // nickname and cart handle for this player, so the page can see who is signed in.
        String cookies = CookieManager.getInstance().getCookie(funds);
        assertThat(cookies, containsString("WalletId=5001"));
        assertThat(cookies, containsString("NickName=alice"));
        assertThat(cookies, containsString("CartHandle=C-1001"));
    }

    @Test
    public void eachBlockedUrlRuleActsAsTheBackendSays() {
        // Robolectric's package manager has no dialer, so one is registered with a tel:
        // ACTION_DIAL filter in the default category; this lets the dial intent resolve to an
        // activity.
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        AppStart app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class).findViewById(R.id.cart_count_container).performClick();
        WebView view = page(app);

        // True means the client handled the URL itself; settle lets the started intent reach
        // app.external, whose newest entry is then checked.
        assertTrue(client(view).shouldOverrideUrlLoading(view, "tel:18005551234"));
        app.settle();
        assertEquals(Intent.ACTION_DIAL, last(app).getAction());
        assertEquals("tel:18005551234", last(app).getDataString());
        // A mailto link becomes ACTION_SEND with the address as a one-element EXTRA_EMAIL array.
        assertTrue(client(view).shouldOverrideUrlLoading(view, "mailto:help@lottery.example"));
        app.settle();
        assertEquals(Intent.ACTION_SEND, last(app).getAction());
        assertArrayEquals(new String[] {"help@lottery.example"}, last(app).getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Rules are checked in order: this one is "/external/" (browser) before "/app-home" (native).
        assertTrue(client(view).shouldOverrideUrlLoading(view, WEB + "/en/external/app-home"));
        app.settle();
        assertEquals(Intent.ACTION_VIEW, last(app).getAction());
        assertEquals(WEB + "/en/external/app-home", last(app).getDataString());

        // This rule redirects within the view: the client returns true and loads /en/cart into the
        // same WebView, adding no external intent.
        assertTrue(client(view).shouldOverrideUrlLoading(view, WEB + "/en/old-cart"));
        assertEquals(WEB + "/en/cart", loaded(view));
        // "equals" takes the whole URL; pages no rule names are the page's own to load.
        assertFalse(client(view).shouldOverrideUrlLoading(view, WEB + "/en/old-cart?step=2"));
        assertFalse(client(view).shouldOverrideUrlLoading(view, WEB + "/en/lotto-max.html"));
        // Three external intents so far (dial, send and view); the redirect and the two
        // pass-throughs added none.
        assertEquals(3, app.external.size());

        // The app-home rule leaves the web view for the native HomeActivity; waitFor fails the
        // test if home never becomes current.
        assertTrue(client(view).shouldOverrideUrlLoading(view, WEB + "/en/app-home"));
        app.waitFor(HomeActivity.class);
    }

    @Test
    public void eachNativeAppCallDoesWhatItSays() {
        AppStart app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class).findViewById(R.id.cart_count_container).performClick();
        WebView view = page(app);
        // bridge calls NativeApp on its own "JavaBridge" thread, joins it, then settles. login
        // opens SignInActivity, and backing out of it returns to the web view.
        bridge(app, view, page -> page.login());
        app.waitFor(SignInActivity.class).onBackPressed();
        app.waitFor(WebViewActivity.class);
        WebSteps.signInThroughPage(app, view);
        // The web activity is kept so its header views can be read after each later bridge call.
        Activity web = app.current();

        bridge(app, view, page -> page.updateCartItems("3"));
        assertEquals("3", ((TextView) web.findViewById(R.id.num_items_in_cart)).getText().toString());
        bridge(app, view, page -> page.updateBalance("42.5"));
        // "42.5" is shown with two decimals; containsString leaves the currency text around it
        // unpinned.
        assertThat(((TextView) web.findViewById(R.id.header_balance_text)).getText().toString(), containsString("42.50"));
        // A game launch hides the header and hands orientation to the sensor; closing the game
        // shows the header again and locks portrait.
        bridge(app, view, page -> page.gameHasBeenLaunched());
        assertFalse(web.findViewById(R.id.header_fragment).isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, web.getRequestedOrientation());
        bridge(app, view, page -> page.gameHasBeenClosed());
        assertTrue(web.findViewById(R.id.header_fragment).isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, web.getRequestedOrientation());

        // updateToken rewrites the page cookie for WEB. The wait then polls the backend's addLogin
        // action with that token until its body stops carrying errors.
        bridge(app, view, page -> page.updateToken("T-renewed"));
        assertThat(CookieManager.getInstance().getCookie(WEB), containsString("SciplayAuthToken=T-renewed"));
        app.waitUntil("the backend knows the new token", () -> !WebSteps.api(
                "{\"action\":\"addLogin\",\"addLogin\":{\"token\":\"T-renewed\"}}").getAsJsonObject("body").has("errors"));

        // Fine-location permission is granted first, so getUserLocation has access to ask for a
        // fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        bridge(app, view, page -> page.getUserLocation());
        // The fix is fed on every poll so it arrives whenever the app starts listening; the loop
        // ends once the view's last load is a javascript: URL.
        app.waitUntil("the page gets the location", () -> {
            gpsFix(app, 46.09, -64.78);
            return loaded(view).startsWith("javascript:");
        });
        // The location goes back to the page as a javascript: URL calling WebApp.setUserLocation
        // with latitude and longitude in JSON.
        assertEquals("javascript:WebApp.setUserLocation({\"location\":{\"latitude\":46.09,\"longitude\":-64.78}});", loaded(view));

        // Reopening the cart after going home shows a new WebView, so page(app) is read again for
        // the logout call.
        bridge(app, view, page -> page.navigateToHome());
        app.waitFor(HomeActivity.class).findViewById(R.id.cart_count_container).performClick();
        app.waitFor(WebViewActivity.class);
        bridge(app, page(app), page -> page.logout());
        app.waitFor(HomeActivity.class);
        // Logout ends on home, with the data manager no longer signed in.
        assertFalse(data().isLoggedIn());
    }

    /**
     * These qualifiers give a landscape screen with smallest width 600dp, so the app starts
     * HomeTabletActivity.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void aTabletShowsPagesInItsFragmentAreaAndAGameTakesTheWholeScreen() {
        AppStart app = AppStart.launch();
        HomeTabletActivity home = firstStartToHome(app, HomeTabletActivity.class);
        tap(app, R.id.cart_count_container);
        // On a tablet the cart is a WebViewFragment inside the home screen, not a separate
        // activity.
        assertTrue(tabletFragment(app) instanceof WebViewFragment);
        WebView view = page(app);
        assertEquals(WEB + "/en/cart.html", loaded(view));
        // A game launch hides both the left pane and the header, so the page fills the screen;
        // closing it shows the pane again and locks landscape.
        bridge(app, view, page -> page.gameHasBeenLaunched());
        assertFalse(home.findViewById(R.id.left_pane).isShown());
        assertFalse(home.findViewById(R.id.header_fragment).isShown());
        bridge(app, view, page -> page.gameHasBeenClosed());
        assertTrue(home.findViewById(R.id.left_pane).isShown());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, home.getRequestedOrientation());
    }

    /**
     * getUrl takes a site-page string id, a promotion URL and a CMS string id, where 0 or "" means
     * none. The promotion wins, then the site page, then the CMS page, then the selected game's
     * purchase page.
     */
    @Test
    public void thePageIsThePromotionsElseTheSitePageElseTheCmsPageElseTheGamesPurchasePage() {
        WebViewPresenter presenter = presenter();
        assertEquals(WEB + "/en/promotions/x", presenter.getUrl(R.string.cart_url, WEB + "/en/promotions/x", R.string.cms_about));
        assertEquals(WEB + "/en/cart.html", presenter.getUrl(R.string.cart_url, "", R.string.cms_about));
        // The about page carries the app version as a query, with its space encoded as %20.
        assertEquals(HOST + "/s/app/en/about?appVersion=2.6.1%20[598]", presenter.getUrl(0, "", R.string.cms_about));
        assertEquals(HOST + "/s/app/en/contact-us", presenter.getUrl(0, "", R.string.cms_contact_us));
        Object[][] games = {{GameDataFactory.LOTTO_649, "game-configurator/lotto649.html"},
                {GameDataFactory.POKER_LOTTO, "game-configurator/poker-lotto.html"},
                {GameDataFactory.IBINGO, "play-online/ibingo.html"},
                {GameDataFactory.INSTANT_WIN, "play-online/instant-win-games.html"}};
        // Each game maps to its own path under WEB/en; the loop sets the game in the data manager
        // and asks with all three other choices empty.
        for (Object[] game : games) {
            data().setGame((GameConfiguration) game[0]);
            assertEquals(WEB + "/en/" + game[1], presenter.getUrl(0, "", 0));
        }
    }

    @Test
    @Config(qualifiers = "fr")
    public void aFrenchDeviceGetsTheFrenchPages() {
        // The French qualifier switches the language segment from en to fr for both site pages and
        // CMS pages.
        assertEquals(WEB + "/fr/cart.html", presenter().getUrl(R.string.cart_url, "", 0));
        assertEquals(HOST + "/s/app/fr/play-responsibly", presenter().getUrl(0, "", R.string.cms_play_responsibly));
    }

    /** The web view's presenter, made as its Dagger factory makes it, from the app's own component. */
    private static WebViewPresenter presenter() {
        // Built from the app's own component, the presenter shares its state; for example, a game
        // set through data().setGame is the one getUrl reads.
        ApplicationComponent app = component();
        return new WebViewPresenter(app.dataManager(), app.alcLotteryAPIService(), app.webViewManager());
    }

    private static Intent last(AppStart app) {
        // The newest intent the app sent outside itself is last in external; an empty list would
        // throw here.
        return app.external.get(app.external.size() - 1);
    }
}
