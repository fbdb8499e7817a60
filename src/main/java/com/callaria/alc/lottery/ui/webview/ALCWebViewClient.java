/*
 * Reports each page load to the WebAppView and hands every URL to a UrlInterceptor. At load start
 * it passes the auth token cookie. When the interceptor does not claim the URL, it also records
 * the page as current and shows the loading state. At load finish it passes the cart id cookie and
 * asks the view to refresh. Cookie values come from the cookies stored for the view's
 * getRazorfishUrl().
 */
package com.callaria.alc.lottery.ui.webview;

import android.graphics.Bitmap;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.data.UrlInterceptor;

public class ALCWebViewClient extends WebViewClient {

  private final WebAppView webAppView;
  private       UrlInterceptor urlInterceptor;

  ALCWebViewClient(WebAppView webAppView) {
    this.webAppView = webAppView;
    ((ALCLotteryApplication) webAppView.getContext().getApplicationContext())
        .getComponent().inject(this);
    // Built from the view's URL list, so getUrlList() must already return usable data when this
    // client is constructed.
    urlInterceptor = new UrlInterceptor(webAppView, webAppView.getUrlList());
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    webAppView.handleWebPageHasStartedLoading(getSciPlayAuthToken());

    // A claimed URL stops here, so the current page and loading state stay as they were.
    if (urlInterceptor.parseUrl(url)) {
      return;
    }

    webAppView.setCurrentPage(url);
    webAppView.handleWebPageIsLoading();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    webAppView.handleWebPageHasFinishedLoading(getAnonymousCartId());
    webAppView.makeRefreshRequest();
  }

  private String getSciPlayAuthToken() {
    return getCookie("SciplayAuthToken");
  }

  private String getAnonymousCartId() {
    return getCookie("AnonymousCartId");
  }

  /**
   * Splits the cookie header on ";" and keeps the text after the first "=" of the last token whose
   * text contains subName, so "a=1; AnonymousCartId=x=y" gives "x=y"; returns "" when there is no
   * cookie or no match.
   */
  private String getCookie(String subName) {
    String cookie = CookieManager.getInstance().getCookie(webAppView.getRazorfishUrl());

    String result = "";
    if (cookie != null) {
      String[] strings = cookie.split(";");
      for (String token : strings) {
        if (token.contains(subName)) {
          result = token.split("=", 2)[1];
        }
      }
    }

    return result;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning true stops the WebView from loading the URL itself, leaving it to the interceptor.
    webAppView.handleWebPageHasStartedLoading(getSciPlayAuthToken());
    return urlInterceptor.parseUrl(url);
  }
}
