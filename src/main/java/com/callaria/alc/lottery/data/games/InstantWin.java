/*
 * Configures the non-lottery game "instantwin". It keeps the default instant-wins lobby URL and
 * uses the non-lotto jackpot fragment, with a new LottoMax for winning numbers.
 */
package com.callaria.alc.lottery.data.games;

import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.NonLottoGameJackpotFragment;

public class InstantWin extends GameConfiguration {

    public InstantWin() {
        super("instantwin");
    }

    @Override
    public GameConfiguration getWinningNumbersGameData() {
        return new LottoMax();
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new NonLottoGameJackpotFragment();
    }

}
