/*
 * Plain holder for one list entry: a URL string, a match type string and an Action. It does no
 * matching itself, so any meaning of matchType comes from the code that reads these values.
 */
package com.callaria.alc.lottery.data.model.response.blacklisturls;

public class Url {

    private String url;

    private String matchType;

    private Action action;

    public String getUrl() {
        return url;
    }

    public String getMatchType() {
        return matchType;
    }

    public Action getAction() {
        return action;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
