/*
 * Body of a draw-games response that holds the list of DrawGame entries.
 */
package com.callaria.alc.lottery.data.model.response.drawgames;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

import java.util.ArrayList;
import java.util.List;

public class DrawGamesBody extends BaseBody
{
    /**
     * Starts as an empty list, so getDrawGame returns an empty list, not null, until setDrawGame
     * replaces it.
     */
    private List<DrawGame> drawGame = new ArrayList<DrawGame>();

    public List<DrawGame> getDrawGame()
    {
        return drawGame;
    }

    public void setDrawGame(List<DrawGame> drawGame)
    {
        this.drawGame = drawGame;
    }
}
