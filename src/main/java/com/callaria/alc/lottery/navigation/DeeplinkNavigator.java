/*
 * Sends a Deeplink to a screen through a Navigator. A usable link with a valid URL opens the
 * promotion web view; otherwise its ScreenTag picks the destination. Winning-number links first
 * store the link's game on the data manager. Ticket-configurator links swap any game the ticket
 * creator does not support for LOTTO_MAX. Both collaborators must be non-null when the object is
 * built.
 */
package com.callaria.alc.lottery.navigation;

import android.content.Context;

import com.callaria.alc.lottery.data.AppDataManager;
import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.data.ScreenTag;
import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.List;

public class DeeplinkNavigator {
    private final Navigator navigator;

    private final AppDataManager dataManager;

    private List<GameConfiguration> notSupportedTicketConfiguratorGames;

    /**
     * Games that the ticket creator does not accept. The constructor wraps them in a list so
     * isSupportedForTicketConfigurator can test membership with contains.
     */
    private final GameConfiguration[] TICKET_CREATOR_NOT_SUPPORTED_GAMES = new GameConfiguration[] {
            GameDataFactory.IBINGO,
            GameDataFactory.INSTANT_WIN,
    };

    private final String INCORRECT_INSTANTIATION_PARAMETERS_MESSAGE = "\"<DeeplinkNavigator> must be provided a valid Navigator and DataManager\"";

    public DeeplinkNavigator(Navigator navigator, AppDataManager dataManager) {
        // A null collaborator fails right away with InvalidParameterException, so the later
        // methods never check for null.
        if (navigator == null || dataManager == null) {
            throw new InvalidParameterException(INCORRECT_INSTANTIATION_PARAMETERS_MESSAGE);
        }

        this.navigator = navigator;
        this.dataManager = dataManager;
        this.notSupportedTicketConfiguratorGames = Arrays.asList(TICKET_CREATOR_NOT_SUPPORTED_GAMES);
    }

    public void navigate(Deeplink deeplink, Context context) {
        // An unusable link or a null context does nothing and throws nothing.
        if (Deeplink.isUsable(deeplink) && context != null) {
            // A valid URL takes precedence over any screen tag the link also carries.
            if (Deeplink.hasValidUrl(deeplink)) {
                navigator.navigateToPromotionWebView(deeplink.getUrl(), context);
            } else {
                goToScreen(deeplink, context);
            }
        }
    }

    private void goToScreen(Deeplink deeplink, Context context) {
        ScreenTag screen = deeplink.getScreen();

        // A null tag, or a tag not named here, falls through with no navigation.
        if (screen == ScreenTag.HOME) {
            navigator.navigateToHome(context);
        } else if (screen == ScreenTag.CART) {
            navigator.launchCartWebView(context);
        } else if (screen == ScreenTag.WINNING_NUMBERS) {
            goToWinningNumbers(deeplink, context);
        } else if (screen == ScreenTag.IBINGO) {
            navigator.navigateToIBingo(context);
        } else if (screen == ScreenTag.INSTANT_WIN) {
            navigator.navigateToInstantWin(context);
        } else if (screen == ScreenTag.TICKET_CONFIGURATOR) {
            goToTicketConfigurator(deeplink, context);
        }
    }

    private void goToTicketConfigurator(Deeplink deeplink, Context context) {
        GameConfiguration gameConfiguration = deeplink.getGame();

        // For example, a link for IBINGO or INSTANT_WIN opens the creator for LOTTO_MAX. A null
        // game is not in the list, so it is passed on unchanged.
        if (!isSupportedForTicketConfigurator(gameConfiguration)) {
            gameConfiguration = GameDataFactory.LOTTO_MAX;
        }

        navigator.navigateToTicketCreator(gameConfiguration, context);
    }

    private void goToWinningNumbers(Deeplink deeplink, Context context) {
        // The game is stored on the data manager and is also passed directly to the navigator.
        dataManager.setGame(deeplink.getGame());
        navigator.navigateToWinningNumbersGame(context, deeplink.getGame());
    }

    private boolean isSupportedForTicketConfigurator(GameConfiguration gameConfiguration) {
        // contains relies on GameConfiguration.equals, or on identity if equals is not overridden.
        return !notSupportedTicketConfiguratorGames.contains(gameConfiguration);
    }
}
