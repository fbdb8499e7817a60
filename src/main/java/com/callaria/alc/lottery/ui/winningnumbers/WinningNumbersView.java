/*
 * The screen contract the presenter drives. The presenter shows and hides sections, adds numbers
 * and tables, and manages the date picker and progress dialog; calls made from network results
 * arrive on the Android main thread.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.model.response.promotion.Promotion;
import com.callaria.alc.lottery.ui.base.MvpView;

import java.util.Calendar;
import java.util.List;

public interface WinningNumbersView extends MvpView {

    void showBuckoTermsView();

    void hideBuckoTermsView();

    void showWatchLatestDraw();

    void hideWatchLatestDraw();

    void updateBannerPromotion(List<Promotion> promotions);

    void showTwistSection();

    /**
     * Receives either a localised description, when there are several guaranteed draws, or the
     * single draw's winning number.
     */
    void showGuaranteedSection(String description);

    void addBonusWinningNumber(String bonusNumber);

    /**
     * Receives one row at a time, and the list is cleared as soon as the call returns.
     */
    void addWinningNumbers(List<String> winningNumbers, GameConfiguration gameData);

    void addTagNumber(String tagNumber);

    /**
     * Called once per entry in the presenter's breakdown map, in no fixed order.
     */
    void addTable(List<List<String>> data, WinningNumbersTable winningNumbersTable);

    void showSelectedDate(String date);

    /**
     * Receives de-duplicated draw dates in the order the response lists them.
     */
    void populateDateSpinnerForNewGame(Calendar[] validDates);

    void updateCurrentGameStyle(String currentGame);

    void showProgressDialog();

    void hideProgressDialog();
}
