package com.callaria.alc.lottery.data.model.response.blacklisturls;

import java.util.List;

/**
 * The blocked-URL rules, checked in order.
 */
public class UrlList {

    private List<Url> urlList;

    public List<Url> getUrlList() {
        return urlList;
    }
}
