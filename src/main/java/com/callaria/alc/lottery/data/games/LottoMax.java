/*
 * Configures "LottoMax", the fallback in GameDataFactory and the winning-numbers game of several
 * non-lottery games. It shows a countdown timer, an estimated jackpot and its own jackpot
 * fragment.
 */
package com.callaria.alc.lottery.data.games;

import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.LottoMaxJackpotFragment;

public class LottoMax extends LotteryGameConfiguration {

    public LottoMax() {
        super("LottoMax");
        this.hasCountDownTimer = true;
        this.hasEstimatedJackpot = true;
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new LottoMaxJackpotFragment();
    }

}
