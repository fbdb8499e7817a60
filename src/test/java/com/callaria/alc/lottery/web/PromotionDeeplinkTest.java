/*
 * For each parameter row, rewrites the stub backend's promotion data so the splash promotion
 * deeplinks to that screen and game. The test then launches the app, taps the splash, and checks
 * where the app lands. The rule copies the data directory to a temporary folder, edits
 * promotions.json there, and starts the stub on the test backend's port with the backend.data
 * property briefly pointing at the copy. Each row runs once with phone settings and once with
 * tablet settings.
 */
package com.callaria.alc.lottery.web;

import android.support.v4.view.ViewPager;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stub.backend.StubBackend;

import static com.callaria.alc.lottery.web.WebSteps.HOST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tap on the splash promotion follows its deeplink, on a phone and on a tablet. The
 * backend's splash promotion names each screen in turn; the last case is its own web page.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PromotionDeeplinkTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static List<Object[]> screens() {
        // Each row is the screen, the game, and the page expected in the web view. null means the
        // app should stay on its home screen.
        return Arrays.asList(new Object[][] {
                {"Home", "", null},
                {"Cart", "", "/web/en/cart.html"},
                {"WinningNumbers", "Lotto649", null},
                {"iBingoLobby", "", "/web/en/play-online/ibingo.html"},
                {"InstantWinLobby", "", "/web/en/play-online/instant-win-games.html"},
                {"TicketConfigurator", "DailyGrand", "/web/en/game-configurator/dailygrand.html"},
                {"URL", "", "/web/en/promotions/daily-grand"}});
    }

    private final String screen;
    private final String game;
    private final String page;

    public PromotionDeeplinkTest(String screen, String game, String page) {
        this.screen = screen;
        this.game = game;
        this.page = page;
    }

    /** The stand-in backend, its splash promotion pointing at this case's screen. */
    @Rule
    public final ExternalResource backend = new ExternalResource() {
        // The backend.data property as it stood before the test, so it can be restored.
        private final String data = System.getProperty("backend.data");
        private File copy;
        private StubBackend server;

        @Override
        protected void before() throws Exception {
            // Edits are made to a copy so the shared stub data stays unchanged between cases.
            copy = Files.createTempDirectory("backend").toFile();
            // Falls back to the default data directory when the property is unset.
            for (File file : new File(data == null ? "stubs/backend/data" : data).listFiles()) {
                Files.copy(file.toPath(), new File(copy, file.getName()).toPath());
            }
            File file = new File(copy, "promotions.json");
            JsonObject promotions = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement promotion : promotions.getAsJsonArray("promotions")) {
                // Only the daily-grand promotion is rewritten. The URL case leaves the file
                // untouched, so that promotion keeps its own content link.
                if (!screen.equals("URL") && promotion.getAsJsonObject().get("promoId").getAsString().equals("daily-grand")) {
                    promotion.getAsJsonObject().addProperty("screen", screen);
                    promotion.getAsJsonObject().addProperty("game", game);
                    // Clearing the content URL leaves the promotion with only the screen and game
                    // as its target.
                    promotion.getAsJsonObject().addProperty("promotionContentURL", "");
                }
            }
            Files.write(file.toPath(), promotions.toString().getBytes(StandardCharsets.UTF_8));
            // The stub reads the property while starting, so it must point at the copy before
            // start.
            System.setProperty("backend.data", copy.getPath());
            try {
                server = StubBackend.start(TestBackend.PORT);
            } finally {
                // The finally block restores the earlier property value even if the server fails
                // to start.
                if (data == null) {
                    System.clearProperty("backend.data");
                } else {
                    System.setProperty("backend.data", data);
                }
            }
        }

        @Override
        protected void after() {
            server.stop();
            // The copy is a flat directory, so its files are deleted before the directory itself.
            for (File file : copy.listFiles()) {
                file.delete();
            }
            copy.delete();
        }
    };

    @Test
    public void onAPhone() {
        AppStart app = tapTheSplash();
        if (screen.equals("WinningNumbers")) {
            ViewPager tabs = app.current().findViewById(R.id.home_view_pager);
            // On the phone, the WinningNumbers deeplink is expected to show home pager page 3.
            assertEquals(3, tabs.getCurrentItem());
        }
        assertTheTarget(app);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void onATablet() {
        assertTheTarget(tapTheSplash());
    }

    private static AppStart tapTheSplash() {
        AppStart app = AppStart.launch();
        // Declining the opt-in prompt leads on to the splash promotion.
        UserSteps.answerOptIn(app, false);
        app.waitFor(PromotionActivity.class).findViewById(R.id.promo_splash_image).performClick();
        app.settle();
        return app;
    }

    private void assertTheTarget(AppStart app) {
        if (page != null) {
            assertEquals(HOST + page, UserSteps.shownPage(app));
            // A promotion's own page opens full screen, with a close button, on both.
            assertEquals(screen.equals("URL"), app.current() instanceof WebViewActivity
                    && app.current().findViewById(R.id.web_view_close_button).isShown());
        } else {
            // Checking only the "Home" prefix covers both HomeActivity and HomeTabletActivity.
            assertTrue(app.describe(), app.current().getClass().getSimpleName().startsWith("Home"));
        }
        if (game.equals("Lotto649")) {
            // The draw shown is Lotto 6/49's latest, 5 11 18 27 36 44.
            app.waitUntil("Lotto 6/49's numbers", () -> app.visibleTexts().containsAll(Arrays.asList("5", "11", "27", "36")));
        }
    }
}
