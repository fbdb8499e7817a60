/*
 * Holds one shared instance of each game configuration and builds the ordered game lists that
 * different screens use. getAllGames is the full catalogue behind lookup by name. The other list
 * builders each start from a fixed order and may then insert Icasino or HitOrMiss, depending on
 * two static flags. These flags are read each time a list is built, so they must be set before a
 * list is built; lists already returned do not change afterwards.
 */
package com.callaria.alc.lottery.data.games;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameDataFactory {

    /**
     * Shared singletons. indexOf finds them by identity because GameConfiguration does not
     * override equals.
     */
    public static final LottoMax LOTTO_MAX = new LottoMax();
    public static final InstantWin INSTANT_WIN = new InstantWin();
    public static final Ibingo IBINGO = new Ibingo();
    public static final Bucko BUCKO = new Bucko();
    public static final SalsaBingo SALSA_BINGO = new SalsaBingo();
    public static final Keno KENO_ATLANTIC = new Keno();
    public static final Atlantic49 ATLANTIC_49 = new Atlantic49();
    public static final DailyGrand DAILY_GRAND = new DailyGrand();
    public static final Lotto649 LOTTO_649 = new Lotto649();
    public static final Lotto4 LOTTO_4 = new Lotto4();
    public static final PokerLotto POKER_LOTTO = new PokerLotto();
    public static final Lotto LOTTO = new Lotto();
    public static final Proline PROLINE = new Proline();
    public static final Icasino ICASINO = new Icasino();
    public static final HitOrMiss HIT_OR_MISS = new HitOrMiss();
    /**
     * Both start false, so neither optional game appears until its setter is called.
     */
    private static boolean shouldShowIcasino;
    private static boolean shouldShowHitOrMiss;
    


    /**
     * Searches getAllGames in order by exact, case-sensitive name. An unknown or null name, such
     * as "lottomax", falls back to LOTTO_MAX rather than returning null.
     */
    public static GameConfiguration getGameData(String gameName) {
        List<GameConfiguration> gameDatas = getAllGames();

        for (int idx = 0; idx < gameDatas.size(); idx++) {
            GameConfiguration gameData = gameDatas.get(idx);
            if (gameData.getGameName().equals(gameName)) {
                return gameData;
            }
        }

        return LOTTO_MAX;
    }

    /**
     * Includes Icasino and HitOrMiss regardless of the flags, so they can always be found by name.
     * Arrays.asList returns a fixed-size list, and adding to it throws.
     */
    public static List<GameConfiguration> getAllGames() {
        GameConfiguration allGameDatas[] = {LOTTO_MAX, INSTANT_WIN, IBINGO, BUCKO, SALSA_BINGO,
                KENO_ATLANTIC, ATLANTIC_49, DAILY_GRAND, LOTTO_649, LOTTO_4, POKER_LOTTO, LOTTO, PROLINE,
                ICASINO, HIT_OR_MISS};
        return Arrays.asList(allGameDatas);
    }

    public static List<GameConfiguration> getGameDatas() {
        GameConfiguration gameDatas[] = {LOTTO_MAX,
                INSTANT_WIN,
                IBINGO,
                BUCKO,
                KENO_ATLANTIC,
                LOTTO_4,
                SALSA_BINGO,
                ATLANTIC_49,
                POKER_LOTTO,
                DAILY_GRAND,
                LOTTO_649};

        // Copied into an ArrayList so that the configure methods can insert into it.
        List<GameConfiguration> gameDataList = new ArrayList<>(Arrays.asList(gameDatas));
        // Icasino goes in first; this list has no LOTTO, so Icasino is appended at the end. With
        // both flags on, HIT_OR_MISS then takes PokerLotto's index 8, and the list ends with
        // DAILY_GRAND, LOTTO_649, ICASINO.
        configureIcasino(gameDataList);
        configureHitOrMiss(gameDataList);
        return gameDataList;
    }

    /**
     * When enabled, Icasino lands just before LOTTO, at index 4, between PROLINE and LOTTO.
     * HitOrMiss is never added to this list.
     */
    public static List<GameConfiguration> getHomeCarouselGameDatas() {
        GameConfiguration gameDatas[] = {LOTTO_MAX,
                INSTANT_WIN,
                IBINGO,
                PROLINE,
                LOTTO,
                DAILY_GRAND,
                LOTTO_649};

        List<GameConfiguration> gameDataList = new ArrayList<>(Arrays.asList(gameDatas));
        configureIcasino(gameDataList);

        return gameDataList;
    }

    /**
     * add(index, e) shifts Lotto and every later entry one place to the right.
     */
    private static void configureIcasino(List<GameConfiguration> gameDataList) {
        if (shouldShowIcasino) {
            int lottoIndex = gameDataList.indexOf(LOTTO);
            // Lists without Lotto get Icasino appended at the end
            if (lottoIndex < 0) {
                gameDataList.add(ICASINO);
            } else {
                gameDataList.add(lottoIndex, ICASINO);
            }
        }
    }

    /**
     * Returns the names in carousel order, so the result reflects the Icasino flag at the time of
     * the call.
     */
    public static List<String> getHomeCarouselGameNames() {
        List<String> gameDataNames = new ArrayList<>();
        List<GameConfiguration> gameDatas = getHomeCarouselGameDatas();

        for (GameConfiguration gameData : gameDatas) {
            gameDataNames.add(gameData.getGameName());
        }

        return gameDataNames;
    }

    /**
     * Contains lottery games only. Icasino is never added here, but HitOrMiss may be.
     */
    public static List<GameConfiguration> getHomeCarouselGameDatasPlaystore() {
        LotteryGameConfiguration gameDatas[] = {LOTTO_MAX,
                LOTTO_649,
                BUCKO,
                KENO_ATLANTIC,
                LOTTO_4,
                SALSA_BINGO,
                ATLANTIC_49,
                POKER_LOTTO,
                DAILY_GRAND};

        List<GameConfiguration> gameDataList = new ArrayList<>(Arrays.asList(gameDatas));
        configureHitOrMiss(gameDataList);
        return gameDataList;
    }

    /**
     * Expects POKER_LOTTO in the list, because indexOf gives -1 when it is absent and add then
     * throws IndexOutOfBoundsException. In the Play Store list, PokerLotto sits at index 7, so
     * HIT_OR_MISS takes index 7 and PokerLotto moves to 8.
     */
    public static void configureHitOrMiss(List<GameConfiguration> gameDataList) {
        if (shouldShowHitOrMiss) {
            gameDataList.add(gameDataList.indexOf(POKER_LOTTO), HIT_OR_MISS);
        }
    }

    public static List<String> getHomeCarouselGameNamesPlaystore() {
        List<String> gameDataNames = new ArrayList<>();
        List<GameConfiguration> gameDatas = getHomeCarouselGameDatasPlaystore();

        for (GameConfiguration gameData : gameDatas) {
            gameDataNames.add(gameData.getGameName());
        }

        return gameDataNames;
    }

    public static String getGameName(GameConfiguration gameData) {
        return gameData.getGameName();
    }

    /**
     * Returns true for any configuration that does not extend LotteryGameConfiguration, which
     * includes Lotto, and also for null.
     */
    public static boolean isNonLottoGame(GameConfiguration gameData) { return !(gameData instanceof LotteryGameConfiguration); }

    public static boolean isProline(GameConfiguration gameData) {
        return gameData instanceof Proline;
    }

    /**
     * A null game falls back to LOTTO_MAX. Otherwise the call is delegated, and a non-lottery game
     * returns a fresh instance rather than the shared constant.
     */
    public static GameConfiguration getWinningNumbersGameData(GameConfiguration gameData) {
        return gameData == null ? LOTTO_MAX : gameData.getWinningNumbersGameData();
    }

    public static void setShouldShowIcasino(boolean shouldShowIcasino) {
        GameDataFactory.shouldShowIcasino = shouldShowIcasino;
    }

    public static void setShouldShowHitOrMiss(boolean shouldShowHitOrMiss) {
        GameDataFactory.shouldShowHitOrMiss = shouldShowHitOrMiss;
    }

    public static boolean shouldShowIcasino() {
        return shouldShowIcasino;
    }

    public static boolean shouldShowHitOrMiss() {
        return shouldShowHitOrMiss;
    }
}
