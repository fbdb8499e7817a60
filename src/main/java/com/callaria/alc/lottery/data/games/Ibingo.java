/*
 * Configures the non-lottery game "ibingo". It opens its own lobby URL resource, uses the
 * non-lotto jackpot fragment and points its winning numbers at LottoMax.
 */
package com.callaria.alc.lottery.data.games;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.NonLottoGameJackpotFragment;

public class Ibingo extends GameConfiguration {

    public Ibingo() {
        super("ibingo");
    }

    @Override
    public GameConfiguration getWinningNumbersGameData() {
        return new LottoMax();
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new NonLottoGameJackpotFragment();
    }

    @Override
    public int getLobbyUrl() {
        return R.string.ibingo_url;
    }

}
