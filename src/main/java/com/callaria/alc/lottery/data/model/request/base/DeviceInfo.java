/*
 * Collects platform, device type, a device label and the OS release for the header's app state.
 */
package com.callaria.alc.lottery.data.model.request.base;

import android.os.Build;

import com.callaria.alc.lottery.data.DataManager;

public class DeviceInfo {


    private String device;
    private String platform;
    private String deviceType;
    private String osVersion;

    public DeviceInfo(DataManager dm) {
        platform = dm.getPlatform();
        deviceType = dm.getDevice();
        // Must come after the deviceType assignment, because getDevice falls back to deviceType
        // when Build.MANUFACTURER is null.
        setDevice(getDevice());
        osVersion = Build.VERSION.RELEASE;
    }

    public String getDevice() {
        return Build.MANUFACTURER != null ? Build.MANUFACTURER + " " + Build.MODEL : deviceType;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
