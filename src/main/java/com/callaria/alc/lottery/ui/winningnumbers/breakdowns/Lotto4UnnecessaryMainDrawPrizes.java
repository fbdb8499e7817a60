/*
 * Holds the Lotto 4 prize types that PrizePayoutFilter hides from the main-draw table. Lookups are
 * exact, case-sensitive string matches against a set built once when the class loads.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import java.util.HashSet;
import java.util.Set;

public class Lotto4UnnecessaryMainDrawPrizes {

    private static Set<String> lottoUnnecessaryPrizes = populatePrizesSet();

    private static Set<String> populatePrizesSet() {
        Set<String> prizeTypes = new HashSet<>();
        prizeTypes.add("Lotto4_FrontThree");
        prizeTypes.add("Lotto4_BackThree");
        prizeTypes.add("Lotto4_Combo");

        return prizeTypes;
    }

    public static boolean isUnnecessaryLotto4Prize(String prizeType) {
        return lottoUnnecessaryPrizes.contains(prizeType);
    }
}
