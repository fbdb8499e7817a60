/*
 * Configures the non-lottery game "icasino", with its own home lobby URL resource and LottoMax
 * winning numbers; it keeps the default jackpot fragment.
 */
package com.callaria.alc.lottery.data.games;

import com.callaria.alc.lottery.R;

public class Icasino extends GameConfiguration {

    public Icasino() {
        super("icasino");
    }

    @Override
    public GameConfiguration getWinningNumbersGameData() {
        return new LottoMax();
    }

    @Override
    public int getLobbyUrl() {
        return R.string.icasino_home_url;
    }

}
