/*
 * Holds one description string for a second-chance ticket result, empty by default.
 */
package com.callaria.alc.lottery.data.model.response.ticketchecker;

public class TwoChanceTicketResult {

    private String description = "";

    public String getDescription() {
        return description;
    }
}
