/*
 * Data for one draw of a game: date, names, winning and bonus numbers, the next draw's date and
 * jackpot, and nested payouts for the main draw, tags, promotional draws and guaranteed draws.
 * Every value is stored and returned as given. Dates stay strings, so any parsing or formatting
 * happens outside this class. PrizePayouts and TagPrizePayouts both wrap PrizePayout lists, so the
 * display rules in PrizePayout apply to each.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

/**
 * Model for the Draw game details response object.
 */

public class DrawGameDetails {

    private String date;

    private String game;

    private PrizePayouts prizePayouts;

    private String bonusNumber;

    private PromotionalDraws promotionalDraws;

    /**
     * Winning numbers arrive as one string, not a list, and this class does not split it.
     */
    private String winningNumbers;

    private GuaranteedDraws guaranteedDraws;

    private String gameName;

    /**
     * id, nextDrawJackpot and numberOfPromotionalDraws have getters but no setters in this class,
     * so only a field-level deserializer such as Gson can fill them; otherwise they stay 0.
     */
    private long id;

    private long nextDrawJackpot;

    private String nextDrawDate;

    private int numberOfPromotionalDraws;

    /**
     * Kept apart from tagPrizePayouts; nothing here links the two or checks that one is set when
     * the other is.
     */
    private String tag;

    private TagPrizePayouts tagPrizePayouts;

    public String getDate() {
        return date;
    }

    public String getGame() {
        return game;
    }

    public PrizePayouts getPrizePayouts() {
        return prizePayouts;
    }

    public TagPrizePayouts getTagPrizePayouts() {
        return tagPrizePayouts;
    }

    public long getNextDrawJackpot() {
        return nextDrawJackpot;
    }

    public String getBonusNumber() {
        return bonusNumber;
    }

    public PromotionalDraws getPromotionalDraws() {
        return promotionalDraws;
    }

    public String getNextDrawDate() {
        return nextDrawDate;
    }

    public int getNumberOfPromotionalDraws() {
        return numberOfPromotionalDraws;
    }

    public String getWinningNumbers() {
        return winningNumbers;
    }

    public GuaranteedDraws getGuaranteedDraws() {
        return guaranteedDraws;
    }

    public String getGameName() {
        return gameName;
    }

    public long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setPrizePayouts(PrizePayouts prizePayouts) {
        this.prizePayouts = prizePayouts;
    }

    public void setTagPrizePayouts(TagPrizePayouts tagPrizePayouts) {
        this.tagPrizePayouts = tagPrizePayouts;
    }

    public void setBonusNumber(String bonusNumber) {
        this.bonusNumber = bonusNumber;
    }

    public void setPromotionalDraws(PromotionalDraws promotionalDraws) {
        this.promotionalDraws = promotionalDraws;
    }

    public void setWinningNumbers(String winningNumbers) {
        this.winningNumbers = winningNumbers;
    }

    public void setGuaranteedDraws(GuaranteedDraws guaranteedDraws) {
        this.guaranteedDraws = guaranteedDraws;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
