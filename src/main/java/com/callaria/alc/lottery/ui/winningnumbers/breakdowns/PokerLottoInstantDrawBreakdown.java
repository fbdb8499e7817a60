/*
 * Builds the Poker Lotto instant-draw table from the payouts whose type is one of the
 * PokerLottoInstantDrawPrizes types, one base getTableRow row each. These are the same types
 * PrizePayoutFilter removes from the main-draw table for Poker Lotto.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;

import java.util.ArrayList;
import java.util.List;

public class PokerLottoInstantDrawBreakdown extends BreakdownBase {

    public PokerLottoInstantDrawBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        for (PrizePayout prizePayout : getPrizePayoutList(response.getDrawGameDetails().getGameName())) {
            table.add(getTableRow(prizePayout));
        }

        return table;
    }

    @Override
    List<PrizePayout> getPrizePayoutList(String gameName) {
        List<PrizePayout> prizes = new ArrayList<>();
        for (PrizePayout prizePayout : getPrizePayoutList()) {
            if (PokerLottoInstantDrawPrizes.isPokerLottoInstantDrawPrize(prizePayout.getType())) {
                prizes.add(prizePayout);
            }
        }
        return prizes;
    }
}
