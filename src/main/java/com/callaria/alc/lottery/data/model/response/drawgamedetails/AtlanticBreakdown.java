/*
 * One regional row of a prize tier: province, prize count, city and an online flag. The getters
 * adjust province and city for display and store the adjusted values back.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

public class AtlanticBreakdown {

    /**
     * Starts empty so getProvince() and shouldDisplayUrl() can call methods on it; setting it to
     * null would make them throw.
     */
    private String province = "";

    private int numberOfPrizes;

    private String city;

    private boolean online;

    public String getProvince() {
        // Rewrites the stored field, so "West" becomes "West Canada" on the first call; later
        // calls no longer match and do not append again.
        if (province.equals("West")) {
            province += " Canada";
        }

        return province;
    }

    public int getNumberOfPrizes() {
        return numberOfPrizes;
    }

    public String getCity() {
        // When the row is online and has a province but no city, the city is replaced by a fixed
        // web address and kept in the field.
        if (shouldDisplayUrl()) {
            city = "www.alc.ca";
        }

        return city;
    }

    private boolean shouldDisplayUrl() {
        return !province.isEmpty() && (city == null || city.isEmpty()) && isOnline();
    }

    public boolean isOnline() {
        return online;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setNumberOfPrizes(int numberOfPrizes) {
        this.numberOfPrizes = numberOfPrizes;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
