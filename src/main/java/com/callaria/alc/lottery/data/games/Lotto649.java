/*
 * Configures the lottery game "Lotto649", which shows a countdown timer and an estimated jackpot
 * and uses the default fragment and display.
 */
package com.callaria.alc.lottery.data.games;

public class Lotto649 extends LotteryGameConfiguration {

    public Lotto649() {
        super("Lotto649");
        this.hasCountDownTimer = true;
        this.hasEstimatedJackpot = true;
    }
}
