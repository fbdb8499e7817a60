/*
 * Generic wrapper that holds one Request of any subtype in its single field.
 */
package com.callaria.alc.lottery.data.model.request.base;

public class ApiRequest<T extends Request> {

    private T request;

    public ApiRequest(T request) {
        this.request = request;
    }
}
