/*
 * Holds the outcome of checking one ticket as plain strings: status, its main and sub
 * descriptions, prize amount and control number.
 */
package com.callaria.alc.lottery.data.model.response.ticketchecker;

public class TicketResult {
    /**
     * Every field starts as an empty string, so a getter returns empty rather than null unless a
     * setter was given null.
     */
    private String statusDescription = "";
    private String prizeAmount = "";
    private String statusSubDescription = "";
    private String status = "";
    /**
     * Has a getter but no setter, so it stays empty unless something outside these setters fills
     * it.
     */
    private String ticketControlNumber = "";

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setPrizeAmount(String prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setStatusSubDescription(String statusSubDescription) {
        this.statusSubDescription = statusSubDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getPrizeAmount() {
        return prizeAmount;
    }

    public String getStatusSubDescription() {
        return statusSubDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketControlNumber() {
        return ticketControlNumber;
    }
}
