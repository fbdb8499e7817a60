/*
 * One promotional draw: its winning numbers and bonus number as strings, and its own PrizePayouts,
 * whose tiers follow the same value rules as the main draw's. All values are stored and returned
 * as given.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

public class PromotionalDraw {

    private String bonusNumber;

    private PrizePayouts prizePayouts;

    private String winningNumbers;

    public String getBonusNumber() {
        return bonusNumber;
    }

    public void setBonusNumber(String bonusNumber) {
        this.bonusNumber = bonusNumber;
    }

    public String getWinningNumbers() {
        return winningNumbers;
    }

    public PrizePayouts getPrizePayouts() {
        return prizePayouts;
    }

    public void setWinningNumbers(String winningNumbers) {
        this.winningNumbers = winningNumbers;
    }

    public void setPrizePayouts(PrizePayouts prizePayouts) {
        this.prizePayouts = prizePayouts;
    }
}
