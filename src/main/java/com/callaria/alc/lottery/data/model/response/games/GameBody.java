/*
 * Reply body that adds a Games object, read through one getter, to BaseBody.
 */
package com.callaria.alc.lottery.data.model.response.games;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class GameBody extends BaseBody
{
    private Games games;

    public Games getGames()
    {
        return games;
    }
}
