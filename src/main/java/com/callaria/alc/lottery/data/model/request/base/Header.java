/*
 * Header for authenticated requests: an Auth built from the mcloud id, paired with an AppState of
 * app and device details.
 */
package com.callaria.alc.lottery.data.model.request.base;

import com.callaria.alc.lottery.data.DataManager;

public class Header {


    private Auth auth;

    private AppState appState;

    public Header(DataManager dataManager) {
        auth = new Auth(dataManager.getMcloudId());
        appState = new AppState(dataManager);
    }
}
