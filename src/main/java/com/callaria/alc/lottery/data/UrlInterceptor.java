/*
 * Decides what to do with a URL by matching it against a list of rules and sending the matched
 * rule's action to a WebAppView. parseUrl finds the first matching rule through
 * lookupBlackListedUrl and isBlackListed, then calls the view. It returns true for the native,
 * external and redirect actions and false otherwise.
 */
package com.callaria.alc.lottery.data;

import com.callaria.alc.lottery.data.model.response.blacklisturls.Url;
import com.callaria.alc.lottery.data.model.response.blacklisturls.UrlList;
import com.callaria.alc.lottery.ui.webview.WebAppView;

public class UrlInterceptor {

    private WebAppView view;
    private UrlList urlList;

    public UrlInterceptor(WebAppView view, UrlList urlList) {

        this.view = view;
        this.urlList = urlList;
    }

    /**
     * For saveTokenCookie the cookie is saved but false is still returned, the same as for a URL
     * with no match or an action type not listed here.
     */
    public boolean parseUrl(String url) {

        Url blackListedUrl = lookupBlackListedUrl(url);

        if (blackListedUrl == null) {
            return false;
        }

        switch (blackListedUrl.getAction().getType()) {
            case "native":
                view.navigateHome();
                return true;
            case "external":
                handleExternalAction(url, blackListedUrl);
                return true;
            case "redirect":
                view.setCurrentPage(blackListedUrl.getAction().getUrl());
                view.loadWebPage();
                return true;
            case "saveTokenCookie":
                view.saveTokenCookie();
                return false;
        }

        return false;
    }

    /**
     * Passes the original URL, not the rule's URL, to the dialer, mail client or browser. An
     * unlisted app value does nothing, yet parseUrl still returns true.
     */
    private void handleExternalAction(String url, Url blackListedUrl) {

        switch (blackListedUrl.getAction().getApp()) {
            case "dial":
                view.openDialer(url);
                break;
            case "email":
                view.openMailClient(url);
                break;
            case "browser":
                view.openExternalBrowser(url);
                break;
        }
    }

    /**
     * Rules are checked in list order and the first match wins; with a null list no URL ever
     * matches.
     */
    private Url lookupBlackListedUrl(String url) {

        if (urlList != null) {
            for (Url host : urlList.getUrlList()) {
                if (isBlackListed(url, host)) {
                    return host;
                }
            }
        }

        return null;
    }

    /**
     * Each rule is tested only by its own match type, so a rule with an unknown type never
     * matches.
     */
    private boolean isBlackListed(String url, Url blackListedUrl) {
        return isEquals(url, blackListedUrl) || isContains(url, blackListedUrl) || isStartsWith(url, blackListedUrl);
    }

    /**
     * Example: a rule with URL "tel:" and type startsWith matches "tel:123" but not "call
     * tel:123".
     */
    private boolean isStartsWith(String url, Url blackListedUrl) {
        return blackListedUrl.getMatchType().equals("startsWith") && url.startsWith(blackListedUrl.getUrl());
    }

    private boolean isContains(String url, Url blackListedUrl) {
        return blackListedUrl.getMatchType().equals("contains") && url.contains(blackListedUrl.getUrl());
    }

    private boolean isEquals(String url, Url blackListedUrl) {
        return blackListedUrl.getMatchType().equals("equals") && blackListedUrl.getUrl().equals(url);
    }
}
