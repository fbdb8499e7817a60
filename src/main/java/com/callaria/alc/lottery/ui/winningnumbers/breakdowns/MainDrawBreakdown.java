/*
 * Builds the main-draw table from payouts whose type contains the game name and passes
 * PrizePayoutFilter, leaving out Salsa, Twist and Bucko types, and turns each into a row with the
 * base getTableRow.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;

import java.util.ArrayList;
import java.util.List;

public class MainDrawBreakdown extends BreakdownBase {

    public MainDrawBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        for (PrizePayout prizePayout : getPrizePayoutList(response.getDrawGameDetails().getGameName())) {
            // These add-on types have their own breakdown classes, so they are left out here.
            if (prizePayout.getType().contains("Salsa") || prizePayout.getType().contains("Twist") || prizePayout.getType().contains("Bucko"))
                continue;

            table.add(getTableRow(prizePayout));
        }

        return table;
    }

    @Override
    protected boolean prizePayoutHasType(String gameName, PrizePayout prizePayout) {
        // Both checks must pass; the filter drops per-game types such as the Lotto 4 and Poker
        // Lotto instant-draw prizes.
        return super.prizePayoutHasType(gameName, prizePayout)
            && PrizePayoutFilter.prizePayoutToBeDisplayedInMainDrawForGameData(prizePayout.getType(), gameName);
    }
}
