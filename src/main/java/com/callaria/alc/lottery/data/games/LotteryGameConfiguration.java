/*
 * Marks a game as a lottery game. GameDataFactory.isNonLottoGame tests for this type rather than
 * for the flag.
 */
package com.callaria.alc.lottery.data.games;

public class LotteryGameConfiguration extends GameConfiguration {

    public LotteryGameConfiguration(String gameName) {
        super(gameName);
        this.isLottoGame = true;
    }
}
