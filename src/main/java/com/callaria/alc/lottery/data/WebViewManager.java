/*
 * Builds page URLs for web views from the server addresses and language stored in
 * PreferencesHelper, plus string resources. A web page URL is the preferences URL, then a
 * localised path, then a page path. Game purchase pages use an iBingo, instant-win or per-game
 * path, and CMS pages join the CMS URL, "/s/app/", the language and a page path. Preferences are
 * read on every call, so a changed language or server applies to the next URL built.
 */
package com.callaria.alc.lottery.data;

import android.content.Context;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.games.Ibingo;
import com.callaria.alc.lottery.data.games.InstantWin;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.injection.ApplicationContext;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebViewManager {

    /**
     * Maps a lower-case game name to its purchase-page slug; the constructor fills it before any
     * URL is built.
     */
    private Map<String, String> map = new HashMap<>();
    @ApplicationContext
    private Context context;
    private final PreferencesHelper preferencesHelper;

    @Inject
    public WebViewManager(@ApplicationContext Context context,
                   PreferencesHelper preferencesHelper) {
        this.context = context;
        this.preferencesHelper = preferencesHelper;
        setUpGameUrlsMap();
    }

    private void setUpGameUrlsMap() {
        map.put(GameDataFactory.getGameName(GameDataFactory.POKER_LOTTO).toLowerCase(), "poker-lotto");
    }

    /**
     * The API language is passed as the format argument of the webpage string resource.
     */
    private String getLocalisedPath() {
        return context.getString(R.string.webpage, preferencesHelper.getApiLanguage());
    }

    /**
     * The lookup uses gameType exactly as given, so only the lower-case poker lotto name finds
     * "poker-lotto". Any other type is used as its own slug, so "keno" becomes the path argument
     * of lottopage_url.
     */
    private String getPurchasePath(String gameType) {

        String path = map.get(gameType);

        if (path == null) {
            path = gameType;
        }

        return context.getString(R.string.lottopage_url, path);
    }

    public  String getUrl(int resourceId) {
        return getBaseUrl() + context.getString(resourceId);
    }

    String getBaseUrl() {
        return preferencesHelper.getRazorfishUrl() + getLocalisedPath();
    }

    /**
     * iBingo and instant-win games get their own lobby pages instead of a per-game purchase path.
     */
    public String getLottoPurchaseUrl(String gameType) {

        if (GameDataFactory.getGameData(gameType) instanceof Ibingo) {
            return getIBingoUrl();
        }

        if (GameDataFactory.getGameData(gameType) instanceof InstantWin) {
            return getInstantWinUrl();
        }

        return getBaseUrl() + getPurchasePath(gameType);
    }

    String getCartUrl() {
        return getUrl(R.string.cart_url);
    }

    String getIBingoUrl() {
        return getUrl(R.string.ibingo_url);
    }

    String getInstantWinUrl() {
        return getUrl(R.string.instantwins_url);
    }

    /**
     * Example: a CMS URL "X" and language "fr" give "X/s/app/fr".
     */
    String getBaseCmsUrlWithLanguage() {
        return getBaseCmsUrl() + "/s/app/" + preferencesHelper.getApiLanguage();
    }

    public String getBaseCmsUrl() {
        return preferencesHelper.getCmsUrl();
    }

    public String getCmsPageUrl(int page) {
        return getBaseCmsUrlWithLanguage() + "/" + context.getString(page);
    }
}
