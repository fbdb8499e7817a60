/*
 * Configures the lottery game "PokerLotto" with its own jackpot fragment and winning-numbers
 * display handler, leaving every flag false. It is also the winning-numbers game for Lotto and the
 * entry before which GameDataFactory inserts HitOrMiss.
 */
package com.callaria.alc.lottery.data.games;

import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.callaria.alc.lottery.ui.jackpot.JackpotFragment;
import com.callaria.alc.lottery.ui.jackpot.PokerLottoJackpotFragment;
import com.callaria.alc.lottery.ui.winningnumbers.display.BaseWinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.display.PokerLottoWinningNumbersDisplayHandler;

public class PokerLotto extends LotteryGameConfiguration {

    public PokerLotto() {
        super("PokerLotto");
    }

    @Override
    public JackpotFragment getJackpotFragment() {
        return new PokerLottoJackpotFragment();
    }

    @Override
    public BaseWinningNumbersDisplayHandler getWinningNumbersDisplayHandler(LinearLayout linearLayout, FragmentActivity activity) {
        return new PokerLottoWinningNumbersDisplayHandler(linearLayout, activity);
    }
}
