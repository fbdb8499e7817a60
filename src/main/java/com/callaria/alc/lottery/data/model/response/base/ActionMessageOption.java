/*
 * Type, url and content of one action message option, read through getters only; ActionMessage
 * compares the type with "link".
 */
package com.callaria.alc.lottery.data.model.response.base;

public class ActionMessageOption {

    private String type;

    private String url;

    private String content;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
