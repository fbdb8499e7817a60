/*
 * Maps between screen-name strings and ScreenTag values through one static map, filled once when
 * the enum loads. getFor turns a name into a tag and falls back to NO_SCREEN, and getScreenName
 * searches the same map in reverse.
 */
package com.callaria.alc.lottery.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public enum ScreenTag {

    HOME,
    WINNING_NUMBERS,
    NO_SCREEN,
    TICKET_CONFIGURATOR,
    CART,
    IBINGO,
    INSTANT_WIN;

    private static Map<String, ScreenTag> screenTagMap;

    static {
        screenTagMap = new HashMap<>();
        screenTagMap.put("WinningNumbers", WINNING_NUMBERS);
        screenTagMap.put("iBingoLobby", IBINGO);
        screenTagMap.put("TicketConfigurator", TICKET_CONFIGURATOR);
        screenTagMap.put("Cart", CART);
        screenTagMap.put("InstantWinLobby", INSTANT_WIN);
        screenTagMap.put("Home", HOME);
        screenTagMap.put("NO_SCREEN", NO_SCREEN);
    }

    /**
     * Lookup is exact and case-sensitive, so "home" gives NO_SCREEN while "Home" gives HOME. A
     * null name is not a key and also gives NO_SCREEN.
     */
    public static ScreenTag getFor(String screenName) {

        if (screenTagMap.containsKey(screenName)) {
            return screenTagMap.get(screenName);
        }

        return NO_SCREEN;
    }

    /**
     * Scans the map entries one by one; each constant is stored under exactly one key, so the
     * match is unique. A null tag matches nothing and yields "NO_SCREEN".
     */
    public static String getScreenName(ScreenTag screenTag) {
        for (Map.Entry<String, ScreenTag> entry : screenTagMap.entrySet()) {
            if (Objects.equals(screenTag, entry.getValue())) {
                return entry.getKey();
            }
        }
        return "NO_SCREEN";
    }
}
