/*
 * Authenticated request with action "cart" that adds the cart handle supplied by the caller next
 * to the inherited header and session.
 */
package com.callaria.alc.lottery.data.model.request.cart;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class CartRequest extends AuthRequest {

    private String cartHandle;

    public CartRequest(String cartHandle, DataManager dm) {
        super("cart", dm);
        this.cartHandle = cartHandle;
    }
}
