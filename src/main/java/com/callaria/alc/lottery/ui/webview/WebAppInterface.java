/*
 * Bridge object whose annotated methods page JavaScript can call. Each call is forwarded to the
 * WebAppView, with numeric strings parsed on the way.
 */
package com.callaria.alc.lottery.ui.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class WebAppInterface {

  private Context    context;
  private WebAppView webAppView;

  public WebAppInterface(Context c, WebAppView webAppView) {
    context = c;
    this.webAppView = webAppView;
  }

  @JavascriptInterface
  public void login() {
    webAppView.navigateToSignInView();
  }

  @JavascriptInterface
  public void logout() {
    webAppView.signOut();
  }

  /**
   * Double.parseDouble throws NumberFormatException for text that is not a number, and the view is
   * then not updated.
   */
  @JavascriptInterface
  public void updateBalance(String balance) {
    webAppView.updateBalance(Double.parseDouble(balance));
  }

  /**
   * Expects a plain integer string such as "3"; text like "3.0" fails in Integer.parseInt.
   */
  @JavascriptInterface
  public void updateCartItems(String cartItems) {
    webAppView.updateCart(Integer.parseInt(cartItems));
  }

  @JavascriptInterface
  public void gameHasBeenLaunched() {
    webAppView.hideHeader();
    webAppView.unlockOrientation();
  }

  /**
   * Reverses gameHasBeenLaunched and also clears the back stack, so Back does not return into the
   * game.
   */
  @JavascriptInterface
  public void gameHasBeenClosed() {
    webAppView.showHeader();
    webAppView.lockOrientation();
    webAppView.clearBackStack();
  }

  @JavascriptInterface
  public void navigateToHome() {
    webAppView.navigateHome();
  }

  @JavascriptInterface
  public void updateToken(String token) {
    webAppView.updateToken(token);
  }

  @JavascriptInterface
  public void getUserLocation() {
    webAppView.getUserLocation();
  }

  @JavascriptInterface
  public void getGeolocation() {
  }
}
