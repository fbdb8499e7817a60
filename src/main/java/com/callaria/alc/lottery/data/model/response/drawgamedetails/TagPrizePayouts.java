/*
 * Holds the PrizePayout tiers for a tag. The getter is named getTagPrizePayout, but the field and
 * setter use prizePayout, which is the key a field-based deserializer reads.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import java.util.ArrayList;
import java.util.List;

public class TagPrizePayouts {

    private List<PrizePayout> prizePayout = new ArrayList<>();

    public List<PrizePayout> getTagPrizePayout() {
        return prizePayout;
    }

    public void setPrizePayout(List<PrizePayout> prizePayout) {
        this.prizePayout = prizePayout;
    }
}
