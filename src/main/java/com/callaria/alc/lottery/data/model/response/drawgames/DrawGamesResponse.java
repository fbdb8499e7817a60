/*
 * Response wrapper that returns its DrawGamesBody through getBody and the list inside it through
 * getDrawGames.
 */
package com.callaria.alc.lottery.data.model.response.drawgames;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

import java.util.List;

public class DrawGamesResponse extends BaseResponse
{
    DrawGamesBody body;

    /**
     * Reads through body, so this throws NullPointerException if no body was set.
     */
    public List<DrawGame> getDrawGames()
    {
        return body.getDrawGame();
    }

    public void setDrawGamesBody(DrawGamesBody body)
    {
        this.body = body;
    }

    @Override
    public DrawGamesBody getBody()
    {
        return body;
    }
}
