package com.callaria.alc.lottery.data.model.request.base;

import com.callaria.alc.lottery.data.DataManager;

/**
 * Base of every API request: the action names the operation, type and version default to the
 * environment's API type and version.
 */
public class Request {

    private String action;

    private String type;

    private String version;

    public Request(String action, DataManager dataManager) {
        this.action = action;
        type = dataManager.getApiType();
        version = dataManager.getApiVersion();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
