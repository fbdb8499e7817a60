/*
 * Builds the guaranteed-draw table, one row per guaranteed draw, or an empty table when the
 * response has no guaranteed draws. Each row shows the draw's winning number, the Atlantic
 * breakdown of its first prize payout formatted by the game's StringFormatter, and that payout's
 * value, with blank cells removed.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class GuaranteedBreakdown extends BreakdownBase {

    public GuaranteedBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        if (response.getDrawGameDetails().getGuaranteedDraws() == null)
            return table;

        List<GuaranteedDraw> guaranteedDrawList = response.getDrawGameDetails().getGuaranteedDraws().getGuaranteedDraw();
        for (GuaranteedDraw draw : guaranteedDrawList) {
            table.add(getGuaranteedTableRow(draw));
        }

        return table;
    }

    public List<String> getGuaranteedTableRow(GuaranteedDraw guaranteedDraw) {
        PrizePayout prizePayout = guaranteedDraw.getPrizePayouts().getPrizePayout().get(0);

        List<String> tableRow = new ArrayList<>();
        tableRow.add(guaranteedDraw.getWinningNumber());
        // Always uses the Atlantic breakdown formatter, without the plain-count fallback that
        // getNumberOfPrizes offers.
        tableRow.add(stringFormatter.formatAtlanticBreakDowns(prizePayout.getAtlanticBreakdowns()));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        removeEmptyStringValues(tableRow);

        return tableRow;
    }
}
