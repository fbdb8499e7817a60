/*
 * Builds the Max Millions table from the promotional draws, one row per draw. The table is empty
 * when there are no promotional draws or when the first draw's first payout type lacks
 * "MaxMillions". Each row starts with the winning numbers, wrapped onto two lines when long and
 * then passed through the game's StringFormatter. The first payout's prize count and value follow.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraw;
import com.callaria.alc.lottery.ui.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class MaxMillionsBreakdown extends BreakdownBase {

    /**
     * The length, in characters, of the first line of a wrapped winning-numbers string.
     */
    private static final int CHARACTER_LIMIT_PER_LINE = 20;

    public MaxMillionsBreakdown(DrawGameDetailsResponse response) {
        super(response);
    }

    @Override
    public List<List<String>> getTable() {
        List<List<String>> table = new ArrayList<>();

        if (response.getDrawGameDetails().getPromotionalDraws() == null)
            return table;

        List<PromotionalDraw> promotionalDrawList = response.getDrawGameDetails().getPromotionalDraws().getPromotionalDraw();
        String prizeType = promotionalDrawList.get(0).getPrizePayouts().getPrizePayout().get(0).getType();
        if (!prizeType.contains("MaxMillions"))
            return table;

        for (PromotionalDraw draw : promotionalDrawList) {
            table.add(getTableRow(draw));
        }

        return table;
    }

    private String formatMaxMillionsWinningNumbers(String winningNumbers) {

        // At most one line break is added: a 26-character string becomes its first 20 characters,
        // a newline and the last 6, while a 50-character string keeps 30 characters on the second
        // line.
        if (winningNumbers.length() <= CHARACTER_LIMIT_PER_LINE)
            return winningNumbers;

        String numberPart1 = winningNumbers.substring(0, CHARACTER_LIMIT_PER_LINE);
        String numberPart2 = winningNumbers.substring(CHARACTER_LIMIT_PER_LINE, winningNumbers.length());

        return numberPart1 + "\n" + numberPart2;
    }

    public List<String> getTableRow(PromotionalDraw promotionalDraw) {
        PrizePayout prizePayout = promotionalDraw.getPrizePayouts().getPrizePayout().get(0);
        List<String> tableRow = new ArrayList<>();

        tableRow.add(getNumberOfPrizes(prizePayout));
        tableRow.add(CurrencyFormatter.getFormattedCurrency(prizePayout.getPrizeValue()));
        // Inserted at index 0 after the other two cells are added, so the numbers end up as the
        // first column.
        tableRow.add(0, stringFormatter.formatWinningNumbers(formatMaxMillionsWinningNumbers(promotionalDraw.getWinningNumbers())));

        removeEmptyStringValues(tableRow);

        return tableRow;
    }
}
