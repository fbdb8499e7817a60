/*
 * Checks that the phone carousel's Proline panel and the tablet's Proline button both send one
 * view intent to the browser for the site's Proline page. assertBrowserAtProline holds the shared
 * check.
 */
package com.callaria.alc.lottery.web;

import android.content.Intent;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.ProlineFragment;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.web.WebSteps.WEB;
import static org.junit.Assert.assertEquals;

/** Proline is played on the web site, in the browser. */
@RunWith(RobolectricTestRunner.class)
public class ProlineTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theCarouselsProlinePanelOpensTheBrowserAtTheProlinePage() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);
        // Taps the button on the carousel's Proline panel, then settles so the intent has been
        // sent before the check.
        WebSteps.turnCarouselTo(app, ProlineFragment.class).getView().findViewById(R.id.button).performClick();
        app.settle();
        assertBrowserAtProline(app);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void theTabletsProlineButtonOpensTheBrowserAtTheProlinePage() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeTabletActivity.class);
        // The tablet has its own Proline button on the home screen.
        UserSteps.tap(app, R.id.btn_proline);
        assertBrowserAtProline(app);
    }

    private static void assertBrowserAtProline(AppStart app) {
        // Exactly one external intent is allowed, so opening the page twice or sending any other
        // intent fails.
        assertEquals(1, app.external.size());
        assertEquals(Intent.ACTION_VIEW, app.external.get(0).getAction());
        assertEquals(WEB + "/proline.html", app.external.get(0).getDataString());
    }
}
