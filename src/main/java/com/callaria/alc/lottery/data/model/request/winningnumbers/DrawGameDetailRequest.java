/*
 * Winning-numbers request with action "getDrawGameDetails" that adds a game name and a numeric id;
 * type and version come from WinningNumbersRequest.
 */
package com.callaria.alc.lottery.data.model.request.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;

public class DrawGameDetailRequest extends WinningNumbersRequest {

    String game;
    long id;
    public DrawGameDetailRequest(String game, long id, DataManager dm) {
        super("getDrawGameDetails",dm);
        this.game = game;
        this.id = id;
    }
}
