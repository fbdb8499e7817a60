/*
 * Winning-numbers request with action "getGames"; it adds no fields of its own.
 */
package com.callaria.alc.lottery.data.model.request.winningnumbers;

import com.callaria.alc.lottery.data.DataManager;

public class GamesRequest extends WinningNumbersRequest {
    public GamesRequest(DataManager dm) {
        super("getGames", dm);
    }
}
