/*
 * Contract for the screen that hosts the lottery web page. ALCWebViewClient and WebAppInterface
 * drive it with page, header, orientation, cart, balance and auth events. It also supplies the URL
 * list and cookie URL those classes need.
 */
package com.callaria.alc.lottery.ui.webview;

import android.content.Context;
import android.content.Intent;

import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.ui.base.MvpView;

public interface WebAppView extends MvpView {

  void loadWebPage();

  void lockOrientation();

  void unlockOrientation();

  void successfulLogin();

  void launchActivity(Intent intent);

  void showProgressBar();

  void makeRefreshRequest();

  void updateCart(int count);

  void updateToken(String token);

  void setCurrentPage(String url);

  void hideHeader();

  void updateBalance(double balance);

  void navigateToSignInView();

  void signOut();

  void showHeader();

  void navigateHome();

  void saveTokenCookie();

  void openMailClient(String mail);

  void openDialer(String number);

  void openExternalBrowser(String url);

  void clearBackStack();

  void handleWebPageIsLoading();

  void getUserLocation();

  /**
   * cartId is the AnonymousCartId cookie value, or "" when absent.
   */
  void handleWebPageHasFinishedLoading(String cartId);

  /**
   * token is the SciplayAuthToken cookie value, or "" when absent.
   */
  void handleWebPageHasStartedLoading(String token);

  /**
   * ALCWebViewClient builds its UrlInterceptor from this list in its constructor.
   */
  UrlList getUrlList();

  /**
   * URL whose cookies ALCWebViewClient searches for the token and cart id.
   */
  String getRazorfishUrl();

  Context getContext();
}
