/*
 * Response typed to DrawGameDetailsBody, with a shortcut straight to the draw details.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

/**
 * Model for the Draw game details response.
 */

public class DrawGameDetailsResponse extends BaseResponse {

    private DrawGameDetailsBody body;

    /**
     * Dereferences body directly, so it throws when no body was set; check getBody() for null
     * first when the body may be absent.
     */
    public DrawGameDetails getDrawGameDetails() {
        return body.getDrawGameDetails();
    }

    /**
     * Named differently from the other responses' setBody, but it fills the same typed field that
     * getBody() and the inherited error helpers read.
     */
    public void setDrawGameDetailsBody(DrawGameDetailsBody body) {
        this.body = body;
    }

    @Override
    public DrawGameDetailsBody getBody() {
        return body;
    }

}
