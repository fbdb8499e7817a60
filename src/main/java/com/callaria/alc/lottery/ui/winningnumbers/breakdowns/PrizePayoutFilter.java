/*
 * Decides, per game, whether a prize type belongs in the main-draw table.
 */
package com.callaria.alc.lottery.ui.winningnumbers.breakdowns;

import com.callaria.alc.lottery.data.games.GameConfiguration;
import com.callaria.alc.lottery.data.games.GameDataFactory;

public final class PrizePayoutFilter {

    public static boolean prizePayoutToBeDisplayedInMainDrawForGameData(String prizeType, String gameName) {
        // The game's configuration is compared by reference to the factory's constants, so only
        // those instances trigger a game-specific rule.
        GameConfiguration gameData = GameDataFactory.getGameData(gameName);

        if (gameData == GameDataFactory.LOTTO_4) {
            return !Lotto4UnnecessaryMainDrawPrizes.isUnnecessaryLotto4Prize(prizeType);
        } else if (gameData == GameDataFactory.POKER_LOTTO) {
            return !PokerLottoInstantDrawPrizes.isPokerLottoInstantDrawPrize(prizeType);
        } else if (gameData == GameDataFactory.HIT_OR_MISS) {
            // This is a substring match: any type containing "HitorMissInstant" is excluded.
            return !prizeType.contains("HitorMissInstant");
        } else {
            // Games without a rule show every type.
            return true;
        }
    }
}
