/*
 * Configures the non-lottery game "Proline", which is flagged isProline and shows LottoMax winning
 * numbers.
 */
package com.callaria.alc.lottery.data.games;

public class Proline extends GameConfiguration {

    public Proline() {
        super("Proline");
        // GameDataFactory.isProline checks the type, not this flag.
        this.isProline = true;
    }

    @Override
    public GameConfiguration getWinningNumbersGameData() {
        return new LottoMax();
    }
}
