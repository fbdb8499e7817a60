/*
 * Navigation targets that DeeplinkNavigator drives: each method opens a destination from the given
 * Android Context, and game-specific destinations also take the GameConfiguration to show.
 */
package com.callaria.alc.lottery.navigation;

import android.content.Context;

import com.callaria.alc.lottery.data.Deeplink;
import com.callaria.alc.lottery.data.games.GameConfiguration;

public interface Navigator {
    void navigatePromoDeeplink(Deeplink deeplink, Context context);

    void navigateToWinningNumbersGame(Context context, GameConfiguration gameConfiguration);

    void navigateToHome(Context context);

    void navigateToIBingo(Context context);

    void navigateToTicketCreator(GameConfiguration gameConfiguration, Context context);

    void navigateToInstantWin(Context context);

    /**
     * DeeplinkNavigator calls this only after Deeplink.hasValidUrl has passed, and hands over the
     * link's URL unchanged.
     */
    void navigateToPromotionWebView(String url, Context context);

    void navigateToContactUs(Context context);

    void launchCartWebView(Context context);
}
