/*
 * Selects the play-online tab on the phone and taps each game tile in turn, checking the web page
 * it opens and returning home before the next tile. Proline is the exception: it hands its page to
 * the browser instead of the in-app web view.
 */
package com.callaria.alc.lottery.web;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.callaria.alc.lottery.UserSteps.back;
import static com.callaria.alc.lottery.UserSteps.firstStartToHome;
import static com.callaria.alc.lottery.UserSteps.shownPage;
import static com.callaria.alc.lottery.UserSteps.tap;
import static com.callaria.alc.lottery.web.WebSteps.WEB;
import static org.junit.Assert.assertEquals;

/** The phone's play-online tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayOnlineTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void eachTileOpensItsGamesPageAndProlineOpensTheBrowser() {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.home_sliding_tabs)).getTabAt(2).select();
        app.settle();
        // tiles and pages line up by index, so each tile at index i must open the page at index i.
        int[] tiles = {R.id.play_online_lottomax, R.id.play_online_lotto649, R.id.play_online_daily_grand,
                R.id.play_online_pokerlotto, R.id.play_online_atlantic49, R.id.play_online_keno,
                R.id.play_online_salsa_bingo, R.id.play_online_bucko, R.id.play_online_ibingo,
                R.id.play_online_instantwin, R.id.play_online_icasino};
        String[] pages = {"game-configurator/lottomax", "game-configurator/lotto649", "game-configurator/dailygrand",
                "game-configurator/poker-lotto", "game-configurator/atlantic49", "game-configurator/kenoatlantic",
                "game-configurator/salsabingo", "game-configurator/bucko", "play-online/ibingo",
                "play-online/instant-win-games", "play-online/icasino"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            app.waitFor(WebViewActivity.class);
            // Each expected address is WEB + "/en/" + page + ".html". For example, the first tile
            // expects WEB/en/game-configurator/lottomax.html.
            assertEquals(WEB + "/en/" + pages[i] + ".html", shownPage(app));
            // Going back and waiting for home each round makes sure the next tile is clicked on
            // the home screen.
            back(app);
            app.waitFor(HomeActivity.class);
        }
        tap(app, R.id.play_online_proline);
        // Proline is recorded as an external intent, and its address has no language segment.
        Intent browser = app.external.get(0);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(WEB + "/proline.html", browser.getDataString());
    }
}
