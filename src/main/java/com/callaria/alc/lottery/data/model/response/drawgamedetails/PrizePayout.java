/*
 * One prize tier: count, value, type, display name, guaranteed-prize texts in English and French,
 * and regional breakdowns. getPrizeValue() swaps in the guaranteed text for the top tier of the
 * listed DailyGrand types, choosing the language from CurrencyFormatter's locale.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import com.callaria.alc.lottery.ui.CurrencyFormatter;

public class PrizePayout {
    /**
     * Tiers with fewer prizes than this, that is 0 or 1, count as the top tier.
     */
    public static final int TOP_TIER_LIMIT = 2;
    private int numberOfPrizes;

    private String prizeValue;

    private String guaranteedPrizeEnglish;

    private String guaranteedPrizeFrench;

    /**
     * Starts as "" so the type comparisons in isDailyGrand5of5() work before setType() is called;
     * setting null would make them throw.
     */
    private String type = "";

    private String displayName;

    /**
     * Has a getter but no setter, so only field-level deserialization fills it.
     */
    private String guaranteedPrizeType;

    private AtlanticBreakdowns atlanticBreakdowns;

    public String getGuaranteedPrizeFrench() {
        return guaranteedPrizeFrench;
    }

    public int getNumberOfPrizes() {
        return numberOfPrizes;
    }

    public AtlanticBreakdowns getAtlanticBreakdowns() {
        return atlanticBreakdowns;
    }

    public String getGuaranteedPrizeType() {
        return guaranteedPrizeType;
    }

    public String getType() {
        return type;
    }

    public String getPrizeValue() {
        // Overwrites the stored value, so once this branch runs, a value set earlier is lost. For
        // example, type "dailygrand_bonusdraw" with 1 prize and a French locale returns
        // guaranteedPrizeFrench, while 2 prizes return the stored prizeValue.
        if (isDailyGrandTopTierPrize()) {
            prizeValue = getGuaranteedPrize();
        }

        return prizeValue;
    }

    private boolean isDailyGrandTopTierPrize() {
        return isDailyGrand5of5() && isTopPrizeTier();
    }

    private boolean isTopPrizeTier() {
        return numberOfPrizes < TOP_TIER_LIMIT;
    }

    private boolean isDailyGrand5of5() {
        // Matching ignores case, so "DAILYGRAND_5OF5" also counts.
        return getType().equalsIgnoreCase("DailyGrand_5of5")
                || getType().equalsIgnoreCase("DailyGrand_5of5GrandNumber")
                || getType().equalsIgnoreCase("DailyGrand_BonusDraw");
    }

    private String getGuaranteedPrize() {
            // Only the language code "fr" picks French; every other language falls back to
            // English.
            if (CurrencyFormatter.getLocale().getLanguage().equals("fr")) {
                return getGuaranteedPrizeFrench();
            } else {
                return getGuaranteedPrizeEnglish();
            }
    }

    public String getGuaranteedPrizeEnglish() {
        return guaranteedPrizeEnglish;
    }

    public void setGuaranteedPrizeFrench(String guaranteedPrizeFrench) {
        this.guaranteedPrizeFrench = guaranteedPrizeFrench;
    }

    public void setGuaranteedPrizeEnglish(String guaranteedPrizeEnglish) {
        this.guaranteedPrizeEnglish = guaranteedPrizeEnglish;
    }

    public void setNumberOfPrizes(int numberOfPrizes) {
        this.numberOfPrizes = numberOfPrizes;
    }

    public void setAtlanticBreakdowns(AtlanticBreakdowns atlanticBreakdowns) {
        this.atlanticBreakdowns = atlanticBreakdowns;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrizeValue(String prizeValue) {
        this.prizeValue = prizeValue;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
