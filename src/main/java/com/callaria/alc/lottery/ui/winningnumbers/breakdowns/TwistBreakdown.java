/*
 * Builds the Twist table from every payout whose type contains "Twist", one row each with the
 * display name, the prize count or Atlantic breakdown, and the formatted value. MainDrawBreakdown
 * skips these types, so they appear only in this table.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class TwistBreakdown extends BreakdownBase {

    public TwistBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        for (PrizePayout prizePayout : getPrizePayoutList("Twist")) {
            table.add(getTwistTableRow(prizePayout));
        }

        return table;
    }

    protected List<String> getTwistTableRow(PrizePayout prizePayout) {
        List<String> tableRow = new ArrayList<>();

        tableRow.add(prizePayout.getDisplayName());
        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        // Because blank cells are removed, a row can be shorter than three cells, so its column
        // count is not fixed.
        removeEmptyStringValues(tableRow);

        return tableRow;
    }

}
