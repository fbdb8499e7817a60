/*
 * Configures the lottery game named "HitorMiss", with a lowercase "or"; getGameData matches only
 * that exact spelling. The game has a jackpot limit, its own jackpot fragment, and winning numbers
 * shown without a bonus ball.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.jackpot.HitOrMissJackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.NoBonusBallWinningNumbersDisplayHandler;

public class HitOrMiss extends LotteryGameConfiguration {

    public HitOrMiss() {
        super("HitorMiss");
        this.hasJackpotLimit = true;
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new HitOrMissJackpotFragment();
    }

    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new NoBonusBallWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
