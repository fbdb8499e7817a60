/*
 * Winning-numbers request with action "getDrawGames" that adds a game name; type and version come
 * from the parent.
 */
package com.callaria.alc.lottery.data.model.request.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;

public class DrawGamesRequest extends WinningNumbersRequest{

    String game;

    public DrawGamesRequest(String game, DataManager dm) {
        super("getDrawGames", dm);
        this.game = game;
    }
}
