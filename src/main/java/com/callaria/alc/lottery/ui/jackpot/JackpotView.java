/*
 * Lists the calls a jackpot screen must answer, so the presenter can drive it without knowing its
 * widgets. The per-game fragments in this package override setUpTicketButton and handlePromoBanner
 * to vary the button and the promo banner.
 */
package com.callaria.alc.lottery.ui.jackpot;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface JackpotView extends MvpView {
    void updateCurrentGameImage(String gameName);

    void showNonLottoGameText(String nonLottoGameDescription, int color);

    void showJackpotLimit();

    void showEstimatedJackpot();

    void hideJackpotLabels();

    void showNextDrawTimeLabel(String text);

    void showNextDrawTime(String text);

    void showNextJackpotValue(String formattedJackpotValue, String gameValue);

    void setUpTicketButton();

    void hideJackpotContainer();

    void showJackpotContainer();

    void navigateToWinningNumbersView();

    void handlePromoBanner(int numberOfPromos);

    /**
     * time is the value that Game.getRemaining returns for the cached timestamp.
     */
    void showDrawCountdown(long time);

    void cancelCountdownTimer();
}
