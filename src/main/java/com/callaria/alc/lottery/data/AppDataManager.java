/*
 * Contract for replacing the game configuration currently selected.
 */
package com.callaria.alc.lottery.data;

import com.callaria.alc.lottery.data.games.GameConfiguration;

public interface AppDataManager
{
    public void setGame(GameConfiguration aGame);
}
