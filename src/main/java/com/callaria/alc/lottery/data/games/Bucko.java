/*
 * Configures the lottery game "Bucko" with the default flags and jackpot fragment. It replaces
 * only the winning-numbers display, drawing the numbers without a bonus ball.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.NoBonusBallWinningNumbersDisplayHandler;

public class Bucko extends LotteryGameConfiguration {

    public Bucko() {
        super("Bucko");
    }

    /**
     * Each call creates a new handler bound to the given layout and activity.
     */
    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new NoBonusBallWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
