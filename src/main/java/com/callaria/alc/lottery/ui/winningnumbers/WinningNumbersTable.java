/*
 * Names each table the winning-numbers screen can show and maps each to the layout id it is drawn
 * into.
 */
package com.callaria.alc.lottery.ui.winningnumbers;

import com.callaria.alc.lottery.R;

public enum WinningNumbersTable {
    MAIN_DRAW,
    GUARANTEED,
    MAXMILLIONS,
    TWIST,
    TAG,
    BUCKO_SINGLE,
    BUCKO_COMBO,
    SALSABINGO,
    DAILYGRAND_BONUS,
    DAILYGRAND_CAR,
    POKERLOTTO_INSTANT,
    HITORMISS_INSTANT;


    public static int getTableLayout(WinningNumbersTable table) {
        // POKERLOTTO_INSTANT and HITORMISS_INSTANT share the instant-draw table; MAIN_DRAW,
        // DAILYGRAND_CAR and any other unlisted constant fall through to the game draw table.
        switch (table) {
            case GUARANTEED:
                return R.id.winnings_guaranteed_table;
            case MAXMILLIONS:
                return R.id.winnings_maxmillions_table;
            case TWIST:
                return R.id.winnings_twist_table;
            case TAG:
                return R.id.winnings_tag_table;
            case BUCKO_SINGLE:
                return R.id.winnings_bucko_single_table;
            case BUCKO_COMBO:
                return R.id.winnings_bucko_combo_table;
            case SALSABINGO:
                return R.id.winnings_salsa_bingo_table;
            case DAILYGRAND_BONUS:
                return R.id.winnings_dailygrand_bonus_table;
            case POKERLOTTO_INSTANT:
            case HITORMISS_INSTANT:
                return R.id.winnings_instant_draw_table;
            default:
                return R.id.winnings_game_draw_table;
        }
    }
}
