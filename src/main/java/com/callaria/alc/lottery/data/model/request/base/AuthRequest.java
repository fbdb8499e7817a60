/*
 * Base for requests that carry identity: after the Request constructor runs, it builds a Header
 * from DataManager and copies the current session id.
 */
package com.callaria.alc.lottery.data.model.request.base;

import com.callaria.alc.lottery.data.DataManager;

public class AuthRequest extends Request {

    private Header header;

    private String session;

    public AuthRequest(String action, DataManager dataManager) {
        super(action, dataManager);
        header = new Header(dataManager);
        session = dataManager.getSessionId();
    }

}
