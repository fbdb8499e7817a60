/*
 * Formats amounts as Canadian currency, in French or English depending on the device's default
 * language. The String overload returns text that has no digits unchanged. Any other text is
 * parsed to a double and passed to the double overload, which drops a zero-cents part;
 * getFullFormattedCurrency keeps the cents. An amount of exactly -1 gives an empty string.
 */
package com.callaria.alc.lottery.ui;

import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String getFormattedCurrency(String amount) {
        // Text with no digit, such as "Free", is returned as is; a null amount throws
        // NullPointerException here.
        if (!amount.matches(".*\\d+.*")) {
            return amount;
        }

        try {
            // An uppercase E marks scientific notation: "1.5E3" goes through BigDecimal and
            // becomes 1500.0. A lowercase e takes the parseDouble path.
            if (amount.contains("E")) {
                return getFormattedCurrency(new BigDecimal(amount).doubleValue());
            }
            return getFormattedCurrency(Double.parseDouble(amount));
        } catch (NumberFormatException ignored) {
        }

        // Digits that still fail to parse, e.g. "12abc" or "2 EXTRA", come back unchanged.
        return amount;
    }

    public static String getFormattedCurrency(double amount) {
        // Only exactly -1 matches; -2 or -0.5 are formatted as usual.
        if (isNegativeBalance(amount)) {
            return "";
        }

        // For example, 20.0 formats as "$20.00" and the trailing ".00" is removed to give "$20",
        // while 20.5 stays "$20.50". The choice of separator follows StringFormatter.isFrench, not
        // getLocale.
        return NumberFormat.getCurrencyInstance(getLocale()).format(amount)
                .replaceAll(StringFormatter.isFrench() ? ",00" : "\\.00", "");
    }

    public static String getFullFormattedCurrency(double amount) {
        if (isNegativeBalance(amount)) {
            return "";
        }

        return NumberFormat.getCurrencyInstance(getLocale()).format(amount);
    }

    private static boolean isNegativeBalance(double amount) {
        return Double.compare(amount, -1) == 0;
    }

    public static Locale getLocale() {
        // Every language other than "fr" falls back to English Canada.
        return Locale.getDefault().getLanguage().equals("fr") ?
                new Locale("fr", "CA") : new Locale("en", "CA");
    }
}
