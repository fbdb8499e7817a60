/*
 * One guaranteed draw: its winning number as a string and its own PrizePayouts. Both fields are
 * package-private, so classes in this package can set them without the setters.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

public class GuaranteedDraw {

    PrizePayouts prizePayouts;

    String winningNumber;

    public String getWinningNumber() {
        return winningNumber;
    }

    public void setWinningNumber(String winningNumber) {
        this.winningNumber = winningNumber;
    }

    public PrizePayouts getPrizePayouts() {
        return prizePayouts;
    }

    public void setPrizePayouts(PrizePayouts prizePayouts) {
        this.prizePayouts = prizePayouts;
    }
}
