/*
 * Turns a draw-details response into rows of display strings, one list of cells per prize row, for
 * the winning-numbers breakdown tables. The constructor reads the game name once to pick a
 * StringFormatter, which subclasses then use together with the stored response. getTable is the
 * entry point each subclass overrides. Subclasses select payouts through getPrizePayoutList and
 * build rows with getTableRow or their own row builders, which drop or fill empty cells through
 * the two static helpers.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatter;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatterFactory;

import java.util.ArrayList;
import java.util.List;

public class BreakdownBase {

    protected DrawGameDetailsResponse response;
    protected StringFormatter stringFormatter;

    BreakdownBase(DrawGameDetailsResponse response) {
        this.response = response;
        // The formatter is chosen by game name, so prize-count formatting for Atlantic breakdowns
        // follows the game in the response.
        this.stringFormatter = StringFormatterFactory.createStringFormatter(this.response.getDrawGameDetails().getGameName());
    }

    /**
     * The columns are display name, prize count and formatted value; blank cells are removed, so a
     * row can be shorter than three cells.
     */
    protected List<String> getTableRow(PrizePayout prizePayout) {
        List<String> tableRow = new ArrayList<>();

        tableRow.add(prizePayout.getDisplayName());
        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        removeEmptyStringValues(tableRow);

        return tableRow;
    }

    /**
     * Uses the formatted Atlantic breakdowns when present; otherwise it uses the plain count, so
     * 12 becomes "12".
     */
    protected String getNumberOfPrizes(PrizePayout prizePayout) {
        if (prizePayout.getAtlanticBreakdowns() != null) {
            return stringFormatter.formatAtlanticBreakDowns(prizePayout.getAtlanticBreakdowns());
        } else {
            return Integer.toString(prizePayout.getNumberOfPrizes());
        }
    }

    static void removeEmptyStringValues(List<String> tableRow) {
        for (int i = 0; i < tableRow.size(); i++) {
            if (tableRow.get(i).equals("")) {
                tableRow.remove(i);
                // Steps back after a removal so the element that shifted into slot i is checked
                // too; for ["A", "", "", "B"] both blanks go, leaving ["A", "B"].
                i--;
            }
        }
    }

    /**
     * Unlike removeEmptyStringValues, this keeps the row length fixed by writing "0" into blank
     * cells.
     */
    static void removeEmptyStringValuesWithZero(List<String> tableRow) {
        for (int i = 0; i < tableRow.size(); i++) {
            if (tableRow.get(i).equals("")) {
                tableRow.set(i, "0");
            }
        }
    }

    List<PrizePayout> getPrizePayoutList() {
        return response.getDrawGameDetails().getPrizePayouts().getPrizePayout();
    }

    /**
     * Keeps the payouts for which prizePayoutHasType is true, so a subclass that overrides that
     * check also changes this filter.
     */
    List<PrizePayout> getPrizePayoutList(String gameName) {
        List<PrizePayout> prizes = new ArrayList<>();
        for (PrizePayout prizePayout : getPrizePayoutList()) {
            if (prizePayoutHasType(gameName, prizePayout))
                prizes.add(prizePayout);
        }
        return prizes;
    }

    protected boolean prizePayoutHasType(String gameName, PrizePayout prizePayout) {
        // This is a case-sensitive substring match: the game name "Bucko" matches any type
        // containing that text.
        return prizePayout.getType().contains(gameName);
    }

    public List<List<String>> getTable() {
        return null;
    }
}
