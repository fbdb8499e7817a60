/*
 * Authenticated request with action "cartHandle"; it adds no fields beyond those AuthRequest fills
 * in.
 */
package com.callaria.alc.lottery.data.model.request.cart;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class CartHandleRequest extends AuthRequest {
    public CartHandleRequest(DataManager dm) {
        super("cartHandle", dm);
    }
}
