/*
 * Reads the app name and version from DataManager once, when constructed, for the header's app
 * state.
 */
package com.callaria.alc.lottery.data.model.request.base;

import com.callaria.alc.lottery.data.DataManager;

public class AppInfo {



    private String app;

    private String appVersion;

    public AppInfo(DataManager dm) {
        app = dm.getAppName();
        appVersion = dm.getAppVersion();
    }

}
