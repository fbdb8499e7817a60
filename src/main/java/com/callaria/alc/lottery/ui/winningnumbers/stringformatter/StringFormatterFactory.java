/*
 * Picks the formatter for a game by comparing the given name, in order, with each known game name
 * from GameDataFactory. A name that matches none of them gets the base StringFormatter, which
 * keeps the default formatting.
 */
package com.callaria.alc.lottery.ui.winningnumbers.stringformatter;

import com.callaria.alc.lottery.data.games.GameDataFactory;

public class StringFormatterFactory {

    /**
     * Static-only helper; the private constructor prevents instances.
     */
    private StringFormatterFactory() {
    }

    public static StringFormatter createStringFormatter(String currentGame) {
        if (GameDataFactory.getGameName(GameDataFactory.ATLANTIC_49).equals(currentGame)) {
            return new Atlantic49StringFormatter();
        } else if (GameDataFactory.getGameName(GameDataFactory.LOTTO_4).equals(currentGame)) {
            return new Lotto4StringFormatter();
        } else if (GameDataFactory.getGameName(GameDataFactory.LOTTO_649).equals(currentGame)) {
            return new Lotto649StringFormatter();
        } else if (GameDataFactory.getGameName(GameDataFactory.POKER_LOTTO).equals(currentGame)) {
            return new PokerLottoStringFormatter();
        } else {
            return new StringFormatter();
        }
    }
}
