package com.callaria.alc.lottery.data.model.response.blacklisturls;

/**
 * What to do with a matched URL: type is native, external, redirect or saveTokenCookie; app picks
 * the external app; url is the redirect target.
 */
public class Action {

    private String type;

    private String url;

    private String app;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getApp() {
        return app;
    }
}
