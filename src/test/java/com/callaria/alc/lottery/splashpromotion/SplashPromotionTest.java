/*
 * Covers the splash promotion screen from four sides. A tap follows its deeplink into a
 * full-screen web view and Back returns home; a Deeplink survives a Parcel round trip; nothing
 * waits behind home; and the show rule holds across launches. In the last test each
 * AppStart.launch reads the counter and recency timestamp stored by the earlier launches, so those
 * launches must run in this order.
 */
package com.callaria.alc.lottery.splashpromotion;

import android.content.Intent;
import android.os.Parcel;
import android.webkit.WebView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The backend's splash promotion: shown by its frequency and recency, timed, its tap follows its deeplink. */
@RunWith(RobolectricTestRunner.class)
public class SplashPromotionTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aTapOnTheSplashFollowsItsDeeplink() {
        AppStart app = AppStart.launch();
        // Declining the opt-in question leads on to the splash, which waitFor then expects.
        UserSteps.answerOptIn(app, false);
        PromotionActivity splash = app.waitFor(PromotionActivity.class);
        // The pattern fixes the image's name and that width and height are digits, not their
        // values.
        assertTrue(splash.getIntent().getStringExtra(PromotionActivity.IMAGE_URL_KEY)
                .matches(".*/promo/daily-grand-splash-en\\.png\\?width=\\d+&height=\\d+"));

        splash.findViewById(R.id.promo_splash_image).performClick();
        Intent page = app.waitFor(WebViewActivity.class).getIntent();
        assertEquals("http://127.0.0.1:" + TestBackend.PORT + "/web/en/promotions/daily-grand", page.getStringExtra("DEEPLINK_URL_KEY"));
        // The flag defaults to false here, so this passes only if the splash set it to true.
        assertTrue(page.getBooleanExtra(WebViewActivity.FULLSCREEN_KEY, false));

        // The player follows a link on the page, then presses Back: home, and Back there leaves the app.
        WebView view = UserSteps.page(app);
        // Two history entries give the web view a page it could go back to, yet Back must still
        // close it to home.
        shadowOf(view).pushEntryToHistory(view.getUrl());
        shadowOf(view).pushEntryToHistory(view.getUrl() + "/rules");
        UserSteps.back(app);
        app.waitFor(HomeActivity.class);
        UserSteps.back(app);
        assertNull(app.current());
    }

    @Test
    public void aDeeplinkWithNoGameHasNoneAfterItsTripInAnIntent() {
        Deeplink link = Deeplink.makeForUrl("http://127.0.0.1:" + TestBackend.PORT + "/web/en/promotions/daily-grand");
        Parcel parcel = Parcel.obtain();
        link.writeToParcel(parcel, 0);
        // Rewinds the parcel so the read starts where the write began instead of at its end.
        parcel.setDataPosition(0);
        Deeplink read = Deeplink.CREATOR.createFromParcel(parcel);
        assertFalse(read.wasCreatedWithValidGame());
        // The copy read back must be equal to the written one by Deeplink's equals, and still
        // report no valid game.
        assertEquals(link, read);
    }

    @Test
    public void afterItsTimeTheSplashClosesToHomeAndBackLeavesTheApp() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);
        UserSteps.back(app);
        assertNull(app.current()); // neither the splash nor the welcome screen waits behind home
    }

    @Test
    public void theSplashShowsByItsFrequencyAndRecencyAndBackStopsItsTimer() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class); // shown: counter 0
        UserSteps.leave(app);

        app = AppStart.launch(); // counter 1, frequency 3, within its 60 minutes: straight home
        app.waitFor(HomeActivity.class);
        UserSteps.leave(app);

        // Sixty-one minutes back puts the last showing just past the 60-minute window.
        UserSteps.component().dataManager().setSplashScreenRecencyTimestamp(System.currentTimeMillis() - 61 * 60 * 1000);
        app = AppStart.launch(); // its 60 minutes have passed: shown again
        app.waitFor(PromotionActivity.class);
        UserSteps.back(app);
        // Six seconds pass the splash timer; no activity left afterwards shows that Back stopped
        // the timer from opening home.
        app.advance(Duration.ofSeconds(6));
        assertNull(app.current());
    }
}
