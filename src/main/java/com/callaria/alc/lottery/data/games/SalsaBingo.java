/*
 * Configures the lottery game "SalsaBingo". It shows an estimated jackpot but no countdown timer,
 * keeps the default jackpot fragment and draws its winning numbers without a bonus ball.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.NoBonusBallWinningNumbersDisplayHandler;

public class SalsaBingo extends LotteryGameConfiguration {

    public SalsaBingo() {
        super("SalsaBingo");
        this.hasEstimatedJackpot = true;
    }

    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new NoBonusBallWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
