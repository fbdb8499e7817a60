/*
 * Body that adds a cart handle string to the inherited errors and session; the handle is stored
 * and returned as given.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class CartHandleResponseBody extends BaseBody {

    private String cartHandle;

    public String getCartHandle() {
        return cartHandle;
    }

    public void setCartHandle(String cartHandle) {
        this.cartHandle = cartHandle;
    }
}
