/*
 * Wraps the list of PrizePayout tiers for a draw; the list starts empty, so a fresh instance
 * yields an empty list rather than null.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import java.util.ArrayList;
import java.util.List;

public class PrizePayouts {

    private List<PrizePayout> prizePayout = new ArrayList<>();

    public List<PrizePayout> getPrizePayout() {
        return prizePayout;
    }

    public void setPrizePayout(List<PrizePayout> prizePayout) {
        this.prizePayout = prizePayout;
    }
}
