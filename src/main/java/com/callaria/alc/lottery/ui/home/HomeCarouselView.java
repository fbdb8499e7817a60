/*
 * Callbacks that HomeCarouselPresenter uses to drive the carousel screen. isTransactional decides
 * which game lists the presenter reads.
 */
package com.callaria.alc.lottery.ui.home;

import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.ui.base.MvpView;

import java.util.List;

public interface HomeCarouselView extends MvpView {

    void showImagesOnCarouselView(List<String> images);

    void updateJackpotView();

    void updateBannerPromotion(List<Promotion> promotions);

    void loadJackpotViewForNewGame();

    void cancelCountdownForJackpot();

    void navigateToWinningNumbersView();

    boolean isTransactional();

    /**
     * Receives the integer lobby id from getLobbyUrlIdFor rather than a URL.
     */
    void navigateToWebviewWithUrl(int lobbyUrlId);
}
