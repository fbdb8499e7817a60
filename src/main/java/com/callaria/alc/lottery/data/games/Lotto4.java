/*
 * Configures the lottery game "Lotto4" with a jackpot limit, its own jackpot fragment, and winning
 * numbers shown without a bonus ball. Its countdown timer and estimated jackpot flags stay false.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.Lotto4JackpotFragment;
import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.NoBonusBallWinningNumbersDisplayHandler;

public class Lotto4 extends LotteryGameConfiguration {

    public Lotto4() {
        super("Lotto4");
        // Read through hasJackpotLimit(); no other flag is changed here.
        this.hasJackpotLimit = true;
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new Lotto4JackpotFragment();
    }

    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new NoBonusBallWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
