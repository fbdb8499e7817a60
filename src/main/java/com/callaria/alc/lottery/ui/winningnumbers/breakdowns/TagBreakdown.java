/*
 * Builds the Tag table from the tag prize payouts, or an empty table when the response has none.
 * Each row pairs a payout with a suffix of the drawn tag string, followed by the prize count and
 * value, with blank cells removed.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class TagBreakdown extends BreakdownBase {

    public TagBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        if (response.getDrawGameDetails().getTagPrizePayouts() == null)
            return table;

        List<PrizePayout> tagPrizes = response.getDrawGameDetails().getTagPrizePayouts().getTagPrizePayout();

        String tagCharacters = response.getDrawGameDetails().getTag();
        for (PrizePayout prizePayout : tagPrizes) {
            table.add(getTagTableRow(prizePayout, tagCharacters));
            // Drops the first character before the next row, so row i shows the tag from position
            // i onward: for tag "123456" the rows get "123456", "23456", "3456" and so on.
            tagCharacters = tagCharacters.substring(1, tagCharacters.length());
        }

        return table;
    }

    protected List<String> getTagTableRow(PrizePayout prizePayout, String tagCharacters) {
        List<String> tableRow = new ArrayList<>();

        tableRow.add(prizePayout.getDisplayName());
        tableRow.add(tagCharacters);
        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        removeEmptyStringValues(tableRow);

        return tableRow;
    }
}
