/*
 * Callbacks through which MyAccountPresenter pushes values to the screen that are already
 * formatted: the first name, the balance as formatted currency, and the session length as "HH:MM".
 */
package com.callaria.alc.lottery.ui.myaccount;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface MyAccountView extends MvpView {
    void displayPlayerName(String playerName);

    void displayPlayerBalance(String playerBalance);

    void displayPlayerSessionLength(String playerSessionLength);

}
