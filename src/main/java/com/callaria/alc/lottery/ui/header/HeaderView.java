/*
 * Lists what HeaderPresenter can ask of the header screen: show login state, name, balance and
 * cart count, open web views or dialogs, and report isTransactional.
 */
package com.callaria.alc.lottery.ui.header;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface HeaderView extends MvpView {
    void updateNumOfItemsInCart(int cartItems);

    void showLoggedInHeader();

    void launchSessionExpiredDialog(String errorMessage);

    void showLoggedOutHeader();

    void showPlayerName(String name);

    void showPlayerBalance(String balance);

    void launchCartWebView();

    @Override
    void showError(String message);

    void launchAddFundsWebView();

    boolean isTransactional();
}
