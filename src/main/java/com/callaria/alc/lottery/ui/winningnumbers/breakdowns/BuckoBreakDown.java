/*
 * Builds the Bucko prize table, splitting Bucko payouts into two sets by the digit at the end of
 * their type: the non-combo view keeps game numbers up to 3 and the combo view keeps 4 and above.
 * getTable selects types containing "Bucko" and drops rows outside the chosen range through
 * isNotWithinThreshold. Each kept payout becomes a four-column row whose first cell is the prize
 * level read from that same last character.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class BuckoBreakDown extends BreakdownBase {

    private Boolean isCombo;
    /**
     * Non-combo rows keep game numbers at or below this value; combo rows keep those at or above
     * LOWER_GAME_THRESHOLD, so the two ranges don't overlap.
     */
    private static final int UPPER_GAME_THRESHOLD = 3;
    private static final int LOWER_GAME_THRESHOLD = 4;

    public BuckoBreakDown(DrawGameDetailsResponse response, Boolean isCombo) {
        super(response);
        this.isCombo = isCombo;
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        for (PrizePayout prizePayout : getPrizePayoutList("Bucko")) {
            if (isNotWithinThreshold(prizePayout))
                continue;

            table.add(getBuckoTableRow(prizePayout));
        }

        return table;
    }

    /**
     * A type ending in "5" is skipped when isCombo is false (5 > 3) and kept when it is true (5 is
     * not below 4).
     */
    private boolean isNotWithinThreshold(PrizePayout prizePayout) {
        if (!isCombo) {
            if (getBuckoGameNumber(prizePayout) > UPPER_GAME_THRESHOLD)
                return true;
        } else {
            if (getBuckoGameNumber(prizePayout) < LOWER_GAME_THRESHOLD)
                return true;
        }

        return false;
    }

    protected List<String> getBuckoTableRow(PrizePayout prizePayout) {
        List<String> tableRow = new ArrayList<>();

        tableRow.add(getPrizeLevel(prizePayout));
        tableRow.add(prizePayout.getDisplayName());
        // Uses the plain count rather than getNumberOfPrizes, so Atlantic breakdowns are not
        // applied here.
        tableRow.add(Integer.toString(prizePayout.getNumberOfPrizes()));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        removeEmptyStringValues(tableRow);

        return tableRow;
    }

    protected int getBuckoGameNumber(PrizePayout prizePayout) {
        // Reads only the last character, so game numbers are single digits; a non-digit last
        // character throws NumberFormatException.
        return Integer.parseInt(prizePayout.getType().substring(prizePayout.getType().length() - 1));
    }

    private String getPrizeLevel(PrizePayout prizePayout) {
        String prizeLevel = prizePayout.getType().substring(prizePayout.getType().length() - 1);
        // Level 1 is marked with an asterisk; other levels show the digit unchanged.
        if (prizeLevel.equals("1")) return "1*";
        return prizeLevel;
    }
}
