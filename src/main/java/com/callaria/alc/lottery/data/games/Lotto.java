/*
 * Configures "Lotto", a non-lottery configuration whose winning numbers come from a new
 * PokerLotto.
 */
package com.callaria.alc.lottery.data.games;

public class Lotto extends GameConfiguration {

    public Lotto() {
        super("Lotto");
    }

    @Override
    public GameConfiguration getWinningNumbersGameData() {
        return new PokerLotto();
    }

}
