/*
 * Holds the mcloud id that Header places in authenticated requests.
 */
package com.callaria.alc.lottery.data.model.request.base;

public class Auth {

    private String mcloudId;

    public Auth(String mcloudId) {
        this.mcloudId = mcloudId;
    }
}
