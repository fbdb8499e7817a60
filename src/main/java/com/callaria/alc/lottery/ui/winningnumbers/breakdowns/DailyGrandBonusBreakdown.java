/*
 * Builds the Daily Grand bonus-draw table from the promotional draws, one row per draw. getTable
 * returns an empty table when there are no promotional draws, or when the first draw's first
 * payout type does not contain "DailyGrand_BonusDraw". Only that first draw is checked before
 * every draw is turned into a row. Each row holds the bonus draw's numbers, the prize count and
 * the prize value, with blank cells replaced by "0" so every row keeps three columns.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import android.support.annotation.NonNull;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraw;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class DailyGrandBonusBreakdown extends BreakdownBase {

    public DailyGrandBonusBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        if (response.getDrawGameDetails().getPromotionalDraws() == null)
            return table;

        List<PromotionalDraw> promotionalDrawList = response.getDrawGameDetails().getPromotionalDraws().getPromotionalDraw();
        String prizeType = promotionalDrawList.get(0).getPrizePayouts().getPrizePayout().get(0).getType();
        if (!prizeType.contains("DailyGrand_BonusDraw"))
            return table;

        for (PromotionalDraw draw : promotionalDrawList) {
            table.add(getTableRow(draw));
        }

        return table;
    }

    public List<String> getTableRow(PromotionalDraw promotionalDraw) {
        // Only the first payout of each draw is shown.
        PrizePayout prizePayout = promotionalDraw.getPrizePayouts().getPrizePayout().get(0);
        List<String> tableRow = new ArrayList<>();

        tableRow.add(getFormattedBonusDraw(promotionalDraw));
        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));

        // Fills blanks with "0" rather than removing them, so the columns stay aligned.
        removeEmptyStringValuesWithZero(tableRow);

        return tableRow;
    }

    @NonNull
    private String getFormattedBonusDraw(PromotionalDraw promotionalDraw) {
        String formattedBonusDraw;
        String gnBonusNumber = promotionalDraw.getBonusNumber();
        String bonusNumber = formatBonusWinningNumber(promotionalDraw.getWinningNumbers());

        formattedBonusDraw = bonusNumber;

        // The "GN" part goes on a second line only when the draw has a bonus number; for winning
        // numbers "3,14,27" and bonus "5" the cell is "03 14 27\nGN 05".
        if (!gnBonusNumber.isEmpty()) {
            formattedBonusDraw += "\n" + formatBonusNumber(gnBonusNumber);
        }
        return formattedBonusDraw;
    }

    public String formatBonusNumber(String bonusNumber) {
        return "GN " + getFormattedNumber(bonusNumber);
    }

    public String formatBonusWinningNumber(String winningNumber) {
        // Each comma-separated value is padded to two digits and joined with single spaces; trim
        // removes the leading space added before the first number.
        String[] numbers = winningNumber.split(",");
        String formattedNumbers = "";

        for (String number : numbers) {
            formattedNumbers += " " + getFormattedNumber(number);
        }

        return formattedNumbers.trim();
    }

    private String getFormattedNumber(String winningNumber) {
        String formattedNumber = "";
        try {
            // "%02d" pads to at least two digits, so 7 becomes "07" and 123 stays "123"; a value
            // that fails to parse yields "", leaving its place in the joined string empty.
            formattedNumber = String.format("%02d", Integer.parseInt(winningNumber));
        } catch (NumberFormatException e) {
            // Non-numeric values are shown as an empty string
        }
        return formattedNumber;
    }
}
