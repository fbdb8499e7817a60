/*
 * Groups app and device details, building both from one DataManager; Header embeds it in
 * authenticated requests.
 */
package com.callaria.alc.lottery.data.model.request.base;

import com.callaria.alc.lottery.data.DataManager;

public class AppState {


    private AppInfo appInfo;
    private DeviceInfo deviceInfo;

    public AppState(DataManager dm) {
        appInfo = new AppInfo(dm);
        deviceInfo = new DeviceInfo(dm);
    }
}
