/*
 * Builds the Salsa table from every payout whose type contains "Salsa", one row each with the
 * display name, the prize count or Atlantic breakdown, and the formatted value. MainDrawBreakdown
 * skips these same types, so Salsa prizes appear only here.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class SalsaBreakdown extends BreakdownBase {

    public SalsaBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        for (PrizePayout prizePayout : getPrizePayoutList("Salsa")) {
            table.add(getTableRow(prizePayout));
        }

        return table;
    }

    @Override
    protected List<String> getTableRow(PrizePayout prizePayout) {
        List<String> tableRow = new ArrayList<>();

        tableRow.add(prizePayout.getDisplayName());
        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        // Blank cells are removed, so a row may have fewer than three cells.
        removeEmptyStringValues(tableRow);

        return tableRow;
    }
}
