/*
 * Response wrapper holding a GameBody. getGames reaches through the body to the Games it carries,
 * and getBody returns the body itself.
 */
package com.callaria.alc.lottery.data.model.response.games;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class GamesResponse extends BaseResponse
{
    private GameBody body;

    public Games getGames()
    {
        return body.getGames();
    }

    public void setGameBody(GameBody body)
    {
        this.body = body;
    }

    @Override
    public GameBody getBody()
    {
        return body;
    }
}
