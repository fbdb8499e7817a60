/*
 * Maps a drawn number from 1 to 52 onto a playing-card drawable. The table is built once when the
 * class loads, and getCardAsset reads it for each number that the Poker Lotto display shows.
 */
package com.callaria.alc.lottery.ui.winningnumbers.display;

import com.callaria.alc.lottery.R;

public class PokerLottoCardsMapper {
    private static final int[] cardsArray = populateCardsArray();

    private static int[] populateCardsArray() {
        // Ranks go up from two to ace, with four cards per rank in the suit order clubs, spades,
        // diamonds, hearts. So index = (rank − 2) × 4 + suit position, counting jack to ace as 11
        // to 14. Example: the queen of diamonds is (12 − 2) × 4 + 2 = 42.
        int[] cardArray = new int[52];

        cardArray[0] = R.drawable.two_clubs;
        cardArray[1] = R.drawable.two_spades;
        cardArray[2] = R.drawable.two_diamonds;
        cardArray[3] = R.drawable.two_hearts;

        cardArray[4] = R.drawable.three_clubs;
        cardArray[5] = R.drawable.three_spades;
        cardArray[6] = R.drawable.three_diamonds;
        cardArray[7] = R.drawable.three_hearts;

        cardArray[8] = R.drawable.four_clubs;
        cardArray[9] = R.drawable.four_spades;
        cardArray[10] = R.drawable.four_diamonds;
        cardArray[11] = R.drawable.four_hearts;

        cardArray[12] = R.drawable.five_clubs;
        cardArray[13] = R.drawable.five_spades;
        cardArray[14] = R.drawable.five_diamonds;
        cardArray[15] = R.drawable.five_hearts;

        cardArray[16] = R.drawable.six_clubs;
        cardArray[17] = R.drawable.six_spades;
        cardArray[18] = R.drawable.six_diamonds;
        cardArray[19] = R.drawable.six_hearts;

        cardArray[20] = R.drawable.seven_clubs;
        cardArray[21] = R.drawable.seven_spades;
        cardArray[22] = R.drawable.seven_diamonds;
        cardArray[23] = R.drawable.seven_hearts;

        cardArray[24] = R.drawable.eight_clubs;
        cardArray[25] = R.drawable.eight_spades;
        cardArray[26] = R.drawable.eight_diamonds;
        cardArray[27] = R.drawable.eight_hearts;

        cardArray[28] = R.drawable.nine_clubs;
        cardArray[29] = R.drawable.nine_spades;
        cardArray[30] = R.drawable.nine_diamonds;
        cardArray[31] = R.drawable.nine_hearts;

        cardArray[32] = R.drawable.ten_clubs;
        cardArray[33] = R.drawable.ten_spades;
        cardArray[34] = R.drawable.ten_diamonds;
        cardArray[35] = R.drawable.ten_hearts;

        cardArray[36] = R.drawable.jack_clubs;
        cardArray[37] = R.drawable.jack_spades;
        cardArray[38] = R.drawable.jack_diamonds;
        cardArray[39] = R.drawable.jack_hearts;

        cardArray[40] = R.drawable.queen_clubs;
        cardArray[41] = R.drawable.queen_spades;
        cardArray[42] = R.drawable.queen_diamonds;
        cardArray[43] = R.drawable.queen_hearts;

        cardArray[44] = R.drawable.king_clubs;
        cardArray[45] = R.drawable.king_spades;
        cardArray[46] = R.drawable.king_diamonds;
        cardArray[47] = R.drawable.king_hearts;

        cardArray[48] = R.drawable.ace_clubs;
        cardArray[49] = R.drawable.ace_spades;
        cardArray[50] = R.drawable.ace_diamonds;
        cardArray[51] = R.drawable.ace_hearts;

        return cardArray;
    }
    
    /**
     * Numbers are one-based: 1 gives index 0, the two of clubs, and 52 gives the ace of hearts.
     * Any value outside 1 to 52 throws ArrayIndexOutOfBoundsException.
     */
    public static int getCardAsset(int winningNumber) {
        return cardsArray[winningNumber - 1];
    }
}
