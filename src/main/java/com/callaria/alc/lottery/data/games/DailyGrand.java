/*
 * Configures the lottery game "DailyGrand", which shows a countdown timer and uses its own jackpot
 * fragment in place of the default.
 */
package com.callaria.alc.lottery.data.games;

import com.callaria.alc.lottery.ui.jackpot.DailyGrandJackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;

public class DailyGrand extends LotteryGameConfiguration {

    public DailyGrand() {
        super("DailyGrand");
        // The flag is package-private, so subclasses in this package set it directly; callers read
        // it through hasCountdownTimer().
        this.hasCountDownTimer = true;
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new DailyGrandJackpotFragment();
    }
}
