/*
 * Registers the lottery game named "Atlantic49" and keeps every inherited default.
 */
package com.callaria.alc.lottery.data.games;

public class Atlantic49 extends LotteryGameConfiguration {

    public Atlantic49() {
        super("Atlantic49");
    }
}
