/*
 * Configures the lottery game named "KenoAtlantic", not "Keno", which is the name getGameData must
 * match. The game has a jackpot limit, and its winning numbers are drawn without a bonus ball.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.NoBonusBallWinningNumbersDisplayHandler;

public class Keno extends LotteryGameConfiguration {

    public Keno() {
        super("KenoAtlantic");
        this.hasJackpotLimit = true;
    }

    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new NoBonusBallWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
