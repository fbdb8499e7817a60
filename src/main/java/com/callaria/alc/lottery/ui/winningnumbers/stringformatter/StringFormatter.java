/*
 * Default text formatting for draw results; per-game subclasses override single methods. It turns
 * prize breakdowns into lines, spaces out comma-separated numbers, splits numbers into lists for
 * the display handlers, and turns a camel-case game name into words.
 */
package com.callaria.alc.lottery.ui.winningnumbers.stringformatter;

import android.support.annotation.NonNull;

import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdown;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdowns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class StringFormatter {

    private static final int MAX_ADDRESS_LENGTH = 15;

    /**
     * Package-private, so only the factory and subclasses in this package create instances.
     */
    StringFormatter() {
    }


    /**
     * A null argument yields "0". Otherwise each entry becomes "count-address", with entries
     * joined by newlines and none after the last, so two entries give "count-city,
     * province\ncount-city, province".
     */
    public String formatAtlanticBreakDowns(AtlanticBreakdowns atlanticBreakdowns) {
        if (atlanticBreakdowns == null) return "0";

        String breakDownAddresses = "";
        for (int i = 0; i < atlanticBreakdowns.getAtlanticBreakdown().size(); i++) {
            AtlanticBreakdown item = atlanticBreakdowns.getAtlanticBreakdown().get(i);
            breakDownAddresses += item.getNumberOfPrizes() + "-";
            breakDownAddresses += getBreakDownAddress(item);
            breakDownAddresses += getNewLine(atlanticBreakdowns, i);
        }

        return breakDownAddresses;
    }

    private String getNewLine(AtlanticBreakdowns atlanticBreakdowns, int index) {
        String newLine = "";
        if (index < atlanticBreakdowns.getAtlanticBreakdown().size() - 1) {
            newLine = "\n";
        }
        return newLine;
    }

    private String getBreakDownAddress(AtlanticBreakdown atlanticBreakdown) {
        String breakDownAddress = "";
        String city = atlanticBreakdown.getCity();
        String province = atlanticBreakdown.getProvince();

        // When both parts are non-empty the result is "city, province"; otherwise the non-null
        // parts are joined with no separator.
        if (province != null && city != null && !province.equals("") && !city.equals("")) {

            breakDownAddress = city + ", ";

            final int addressLength = breakDownAddress.length();
            // A "city, " prefix longer than 15 characters, which means a city name of 14 or more
            // characters, puts the province on its own line.
            if (addressLength > MAX_ADDRESS_LENGTH) {
                breakDownAddress += "\n";
            }

            breakDownAddress += province;

        } else {
            if (city != null) breakDownAddress += city;
            if (province != null) breakDownAddress += province;
        }

        return breakDownAddress;
    }


    public String formatWinningNumbers(String winningNumbers) {
        // Adds a space after each comma: "4,17,23" becomes "4, 17, 23".
        return winningNumbers.replaceAll("[,]", "$0 ");
    }

    public List<String> getListOfWinningNumbers(String winningNumbers) {
        // Whitespace around the commas is dropped: "4 , 17,23" gives ["4","17","23"].
        return getListOfWinningNumbersFromStringWithRegex(winningNumbers, "\\s*,\\s*");
    }

    @NonNull
    protected List<String> getListOfWinningNumbersFromStringWithRegex(String winningNumbers, String regex) {
        List<String> winningNumbersList = new ArrayList<>();
        String[] winningNumbersArray = winningNumbers.split(regex);
        // Returns a growable ArrayList, which Lotto4StringFormatter relies on when it inserts
        // padding at the front.
        winningNumbersList.addAll(Arrays.asList(winningNumbersArray));
        return winningNumbersList;
    }

    public String formatCurrentGame(String currentGame) {
        // Inserts a space between a lowercase letter and a following uppercase one, so
        // "PokerLotto" becomes "Poker Lotto".
        return currentGame.replaceAll("(\\p{Ll})(\\p{Lu})", "$1 $2");
    }

    public static boolean isFrench() {
        // Compares only the language code of the default locale, so any French region counts.
        return Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage());
    }
}
