package com.callaria.alc.lottery.firebase;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.data.firebase.RemoteConfig;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.callaria.alc.lottery.UserSteps.firstStartToHome;
import static com.callaria.alc.lottery.UserSteps.homeCard;
import static com.callaria.alc.lottery.UserSteps.tapCarousel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's res/xml/remote_config_defaults decides the iCasino carousel entry and Hit or Miss. A test
 * cannot change a resource, so the flip sets the flags as RemoteConfig does from a false value.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFlagsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theDefaultsShowTheIcasinoEntryAndHitOrMissAndFlippingThemHidesThem() {
        AppStart app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        assertTrue(GameDataFactory.shouldShowIcasino()); // {"environment":{"dev":true,..}}, R.string.environment dev
        assertTrue(GameDataFactory.shouldShowHitOrMiss());
        assertEquals(8, ((CarouselView) home.findViewById(R.id.carouselView)).getChildCount());
        assertSame(GameDataFactory.ICASINO, GameDataFactory.getHomeCarouselGameDatas().get(4));
        app.advance(Duration.ofSeconds(5)); // the opening spin
        for (int i = 0; i < 3; i++) {
            tapCarousel(app, home, 0.2f); // Lotto 6/49, Daily Grand, Lotto
        }
        assertTrue(homeCard(home).getView().findViewById(R.id.lotto_menu_hitormiss).isShown());

        GameDataFactory.setShouldShowHitOrMiss(false);
        tapCarousel(app, home, 0.2f); // iCasino
        tapCarousel(app, home, 0.8f); // Lotto again: a new menu
        assertFalse(homeCard(home).getView().findViewById(R.id.lotto_menu_hitormiss).isShown());
        assertFalse(GameDataFactory.getHomeCarouselGameDatasPlaystore().contains(GameDataFactory.HIT_OR_MISS));

        GameDataFactory.setShouldShowIcasino(false);
        assertFalse(GameDataFactory.getHomeCarouselGameDatas().contains(GameDataFactory.ICASINO));
        assertEquals(7, GameDataFactory.getHomeCarouselGameNames().size());

        // An environment the flags have no entry for has both off.
        new RemoteConfig("dev");
        new RemoteConfig("staging");
        assertFalse(GameDataFactory.shouldShowIcasino() || GameDataFactory.shouldShowHitOrMiss());
    }
}
