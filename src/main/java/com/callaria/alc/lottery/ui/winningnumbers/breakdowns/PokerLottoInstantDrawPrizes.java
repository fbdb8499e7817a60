/*
 * Lists the nine Poker Lotto prize types that belong to the instant draw.
 * PokerLottoInstantDrawBreakdown shows only these, and PrizePayoutFilter keeps them out of the
 * main draw. Matching is an exact, case-sensitive lookup in a set built once when the class loads.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import java.util.HashSet;
import java.util.Set;

public class PokerLottoInstantDrawPrizes {

    private static Set<String> pokerLottoPrizes = populatePrizesSet();

    private static Set<String> populatePrizesSet() {
        Set<String> prizeTypes = new HashSet<>();
        prizeTypes.add("PokerLotto_RoyalFlush");
        prizeTypes.add("PokerLotto_StraightFlush");
        prizeTypes.add("PokerLotto_4ofAKind");
        prizeTypes.add("PokerLotto_FullHouse");
        prizeTypes.add("PokerLotto_Flush");
        prizeTypes.add("PokerLotto_Straight");
        prizeTypes.add("PokerLotto_3ofAKind");
        prizeTypes.add("PokerLotto_2Pairs");
        prizeTypes.add("PokerLotto_PairsOfTenOrBetter");

        return prizeTypes;
    }

    public static boolean isPokerLottoInstantDrawPrize(String prizeType) {
        return pokerLottoPrizes.contains(prizeType);
    }
}
