/*
 * Opens the phone home screen, turns the carousel to the iCasino panel, and waits until its grid
 * shows four games, each with an image loaded. It then checks the games' labels in order, and
 * checks that a game tile and the home screen's buy-ticket button each open the expected page in
 * the web view.
 */
package com.callaria.alc.lottery.web;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.icasino.IcasinoFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.callaria.alc.lottery.UserSteps.back;
import static com.callaria.alc.lottery.UserSteps.firstStartToHome;
import static com.callaria.alc.lottery.UserSteps.shownPage;
import static com.callaria.alc.lottery.web.WebSteps.WEB;
import static org.junit.Assert.assertEquals;

/** The iCasino panel of the phone's home carousel (flag show_icasino on in this environment). */
@RunWith(RobolectricTestRunner.class)
public class IcasinoTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theGridShowsTheBackendsGamesAndOpensThem() {
        AppStart app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        RecyclerView grid = WebSteps.turnCarouselTo(app, IcasinoFragment.class).getView().findViewById(R.id.icasino_recycler);
        // Each pass advances the clock by 100 ms. Only four children that all have a drawable
        // satisfy the wait, so labels are never read from a half-loaded grid.
        app.waitUntil("the games with their images", () -> {
            app.advance(Duration.ofMillis(100)); // frames: Picasso's fit() waits for the grid's layout
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.icasinoGridImage)).getDrawable() == null) {
                    return false;
                }
            }
            return grid.getChildCount() == 4;
        });
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.icasinoGridText)).getText().toString());
        }
        assertEquals(Arrays.asList("Blackjack", "Roulette", "Lucky slots", "Video poker"), labels);

        // Child 1 is Roulette, so its page is /en/icasino/roulette.
        grid.getChildAt(1).performClick();
        app.waitFor(WebViewActivity.class);
        assertEquals(WEB + "/en/icasino/roulette", shownPage(app));
        // Returns from the web view to the home screen, which the next line waits for.
        back(app);
        // With the carousel left on iCasino, the buy-ticket button is expected to open the iCasino
        // lobby page.
        app.waitFor(HomeActivity.class).findViewById(R.id.buy_ticket).performClick();
        app.waitFor(WebViewActivity.class);
        assertEquals(WEB + "/en/play-online/icasino.html", shownPage(app));
    }
}
