/*
 * Authenticated request with action "refresh"; it adds no fields beyond those AuthRequest fills
 * in.
 */
package com.callaria.alc.lottery.data.model.request.refresh;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class RefreshRequest extends AuthRequest {
    public RefreshRequest(DataManager dm) {
        super("refresh", dm);
    }
}
