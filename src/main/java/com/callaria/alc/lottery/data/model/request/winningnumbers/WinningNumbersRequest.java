/*
 * Base for winning-numbers requests: after AuthRequest setup it sets type and version from the
 * DataManager's winning-numbers values, so subclasses need only pass an action name.
 */
package com.callaria.alc.lottery.data.model.request.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class WinningNumbersRequest extends AuthRequest {

    public WinningNumbersRequest(String method, DataManager dm) {
        super(method, dm);
        setType(dm.getWinningNumbersApiType());
        setVersion(dm.getWinningNumbersApiVersion());
    }
}
