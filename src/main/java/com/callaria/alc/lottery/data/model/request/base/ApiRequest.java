package com.callaria.alc.lottery.data.model.request.base;

/**
 * Envelope whose single field holds the request being sent.
 */
public class ApiRequest {

    private Request request;

    public ApiRequest(Request request) {
        this.request = request;
    }
}
