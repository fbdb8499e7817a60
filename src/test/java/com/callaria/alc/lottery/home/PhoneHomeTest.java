/*
 * Runs the phone home screen against the test backend: its tabs, the game carousel, the jackpot
 * card with its countdown, carousel taps and the lotto menu. Several checks use ReflectionHelpers
 * to read private fields: the card's jackpotPresenter and the pager's listener list. Tests give
 * the carousel's opening spin five seconds of fake time before tapping, since the spin decides
 * which game is in front. One test stops the backend and serves an API error on the same port, to
 * see that home keeps running.
 */
package com.callaria.alc.lottery.home;

import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.response.games.Games;
import com.callaria.alc.lottery.data.model.response.games.GamesResponse;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.jackpot.JackpotPresenter;
import com.callaria.alc.lottery.ui.lotto.LottoMenuFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumberPageListener;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.callaria.alc.lottery.UserSteps.back;
import static com.callaria.alc.lottery.UserSteps.component;
import static com.callaria.alc.lottery.UserSteps.firstStartToHome;
import static com.callaria.alc.lottery.UserSteps.homeCard;
import static com.callaria.alc.lottery.UserSteps.tapCarousel;
import static com.callaria.alc.lottery.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The phone home's tabs, game carousel and jackpot card; carousel taps; the lotto menu. */
@RunWith(RobolectricTestRunner.class)
public class PhoneHomeTest {

    /**
     * One hour in milliseconds, 3,600,000, used to place draw times relative to the next draw.
     */
    private static final long HOUR = 3600000;

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void homeShowsTheTabsTheCarouselAndTheJackpotCardWithItsCountdownRule() {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        app.advance(Duration.ofSeconds(5)); // the opening spin, which puts a new card in when it ends
        TabLayout tabs = home.findViewById(R.id.home_sliding_tabs);
        List<String> titles = new ArrayList<>();
        // Titles are read from each tab's custom view.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Home", "Scan", "Play online", "Winning numbers"), titles);
        CarouselView carousel = home.findViewById(R.id.carouselView);
        // The carousel has one child per game name the factory lists.
        assertEquals(GameDataFactory.getHomeCarouselGameNames().size(), carousel.getChildCount());
        app.waitUntil("the jackpot", () -> text(app, R.id.nextjackpot_value).equals("$60,000,000"));

        // The card's next draw: a countdown within 24 h (a fixed text in the last 15 min), else the date.
        JackpotPresenter card = ReflectionHelpers.getField(homeCard(home), "jackpotPresenter");
        long draw = component().dataManager().getGameByName("LottoMax").getNextDrawDate().getTime();
        // Two hours, 7,200,000 ms, before the draw is within 24 h, so the card shows a countdown
        // reading 02 00 00 under Today's draw.
        card.updateJackpotView(draw - 2 * HOUR, true);
        app.settle();
        assertTrue(home.findViewById(R.id.countdown_timer).isShown());
        assertEquals("Today's draw", text(app, R.id.nextdraw_label));
        assertEquals("02 00 00", text(app, R.id.txtRemainingHrs) + " " + text(app, R.id.txtRemainingMins)
                + " " + text(app, R.id.txtRemainingSecs));
        // Ten minutes, 600,000 ms, falls inside the last 15 minutes, so the label and date fields
        // show fixed text instead of a running count.
        card.updateJackpotView(draw - 10 * 60000, true);
        app.settle();
        assertEquals("Draw in less than", text(app, R.id.nextdraw_label));
        assertEquals("Time remaining", text(app, R.id.nextdraw_date));
        // Thirty hours is beyond 24 h, so the date shows as a day number, a month word and a
        // four-digit year.
        card.updateJackpotView(draw - 30 * HOUR, true);
        app.settle();
        assertEquals("Next draw", text(app, R.id.nextdraw_label));
        assertTrue(text(app, R.id.nextdraw_date).matches("\\d{1,2} \\S+ \\d{4}"));

        // Tabs away and back make the home tab's view again; it listens to the pager once.
        ViewPager pages = home.findViewById(R.id.home_view_pager);
        // Alternates between the winning numbers tab and home twice, so the home tab's view is
        // rebuilt twice.
        for (int tab : new int[] {3, 0, 3, 0}) {
            pages.setCurrentItem(tab, false); // where a swipe comes to rest (scrolls are not drawn here)
            app.advance(Duration.ofSeconds(5)); // back on home the carousel turns to its game again
        }
        // mOnPageChangeListeners is the pager's private list. Exactly one
        // WinningNumberPageListener after two returns shows that a rebuilt view does not add
        // another.
        List<Object> listeners = ReflectionHelpers.getField(pages, "mOnPageChangeListeners");
        assertEquals(1, listeners.stream().filter(listener -> listener instanceof WinningNumberPageListener).count());

        // Leaving home ends the countdown with its card.
        card = ReflectionHelpers.getField(homeCard(home), "jackpotPresenter");
        card.updateJackpotView(draw - 2 * HOUR, true);
        app.settle();
        // The view is kept so it can be read after home is gone.
        TextView seconds = home.findViewById(R.id.txtRemainingSecs);
        back(app);
        app.advance(Duration.ofSeconds(3));
        // The countdown started at 02 00 00. Had it run for three seconds, the field would read
        // 57, so 00 shows that it stopped.
        assertEquals("00", seconds.getText().toString());
    }

    @Test
    public void aStoredLottoWithNoPokerLottoInTheGamesListLeavesTheCardAsItWas() {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        app.advance(Duration.ofSeconds(5)); // the opening spin
        app.waitUntil("the jackpot", () -> text(app, R.id.nextjackpot_value).equals("$60,000,000"));
        JackpotPresenter card = ReflectionHelpers.getField(homeCard(home), "jackpotPresenter");
        // The stored games list holds only LottoMax, with no poker lotto entry.
        component().dataManager().setGamesResponse(new Gson().fromJson(
                "{\"body\":{\"games\":{\"game\":[{\"name\":\"LottoMax\"}]}}}", GamesResponse.class));
        component().dataManager().setGame(GameDataFactory.LOTTO);
        card.updateJackpotView(System.currentTimeMillis(), true);
        // Updating the card with Lotto stored switches the game configuration to POKER_LOTTO,
        // while the jackpot text stays as it was.
        assertSame(GameDataFactory.POKER_LOTTO, component().dataManager().getGameConfiguration());
        assertEquals("$60,000,000", text(app, R.id.nextjackpot_value));
    }

    @Test
    public void carouselTapsGoWhereTheGameSendsThemAndTheLottoMenuPicksAGame() {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        ViewPager pages = home.findViewById(R.id.home_view_pager);
        app.advance(Duration.ofSeconds(5)); // the opening spin ends with Lotto Max in front

        // A tap at 0.5 of the width hits the game in front; a tap at 0.8 turns the next game to
        // the front.
        tapCarousel(app, home, 0.5f); // Lotto Max: its winning numbers
        // Index 3 is the Winning numbers tab, going by the tab titles checked in the first test.
        assertEquals(3, pages.getCurrentItem());
        ((TabLayout) home.findViewById(R.id.home_sliding_tabs)).getTabAt(0).select();
        app.settle();

        tapCarousel(app, home, 0.8f); // turns Instant Win to the front
        assertEquals("Instant games, instant prizes.", text(app, R.id.non_lotto_game_text));
        tapCarousel(app, home, 0.5f); // its lobby page
        // The web view activity gets the lobby URL's string resource id under URL_KEY, not the URL
        // text.
        assertEquals(R.string.instantwins_url, app.waitFor(WebViewActivity.class).getIntent().getIntExtra("URL_KEY", 0));
        back(app);
        app.waitFor(HomeActivity.class);

        tapCarousel(app, home, 0.8f);
        tapCarousel(app, home, 0.8f); // Proline: the browser
        tapCarousel(app, home, 0.5f);
        // The proline tap leaves the app; the first recorded external intent points at the
        // backend's proline page.
        assertEquals(Uri.parse("http://127.0.0.1:" + TestBackend.PORT + "/web/proline.html"), app.external.get(0).getData());

        tapCarousel(app, home, 0.8f);
        tapCarousel(app, home, 0.8f); // Lotto: its menu in place of the card
        Fragment menu = homeCard(home);
        assertTrue(menu instanceof LottoMenuFragment);
        // Picking a game from the menu switches to the winning numbers tab and stores that game's
        // configuration.
        menu.getView().findViewById(R.id.lotto_menu_atlantic49).performClick();
        app.settle();
        assertEquals(3, pages.getCurrentItem());
        assertSame(GameDataFactory.ATLANTIC_49, component().dataManager().getGameConfiguration());
    }

    @Test
    public void anApiErrorOnTheGamesPollLeavesHomeRunning() throws Exception {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        // The test backend is stopped so the failing server can take its port.
        backend.server.stop();
        AtomicInteger replies = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), TestBackend.PORT), 0);
        failing.createContext("/", exchange -> {
            // The error comes inside a 200 reply, so the failure is in the API body rather than at
            // the HTTP level.
            byte[] body = ("{\"response\":{\"body\":{\"errors\":{\"error\":{\"code\":1,\"subCode\":10500,"
                    + "\"message\":\"Service unavailable\"}}}}}").getBytes(StandardCharsets.UTF_8);
            // The body's length is known in advance, so the reply is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Counted after the body is written, so the wait below ends only once a full reply has
            // gone out.
            replies.incrementAndGet();
        });
        failing.start();
        try {
            // The user leaves home for a page and comes back: home polls the games again.
            assertEquals(new ArrayList<Throwable>(), AppStart.crashesDuring(() -> {
                home.findViewById(R.id.purchase_button).performClick();
                app.waitFor(WebViewActivity.class).onBackPressed();
                app.waitFor(HomeActivity.class);
                app.waitUntil("the games poll's reply", () -> replies.get() > 0);
                // One more second lets the app handle the error reply before the final check.
                app.advance(Duration.ofSeconds(1));
            }));
            assertSame(home, app.current());
        } finally {
            // Stopped with no delay, so the port is free for later tests.
            failing.stop(0);
        }
    }

    @Test
    public void leavingHomeDuringTheCarouselsOpeningSpinIsQuiet() {
        AppStart app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        back(app);
        app.advance(Duration.ofSeconds(5)); // the spin's time: no position goes to the gone home
        // Once home is gone, no activity is current.
        assertNull(app.current());
    }

    @Test
    public void theGamesListGetsItsPseudoGamesOnlyOnce() {
        Games games = new Gson().fromJson("{\"game\":[{\"name\":\"LottoMax\"}]}", Games.class);
        // A list parsed with one game reports six: the parsed game plus five pseudo-games added on
        // reading.
        assertEquals(6, games.getGame().size()); // LottoMax and ibingo, instantwin, Lotto, Proline, icasino
        // A second read still gives six, so the pseudo-games are not added again.
        assertEquals(6, games.getGame().size());
    }
}
