/*
 * Wraps the list of AtlanticBreakdown rows. The list starts empty, so a new instance yields an
 * empty list rather than null, though the setter accepts any list, including null.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import java.util.ArrayList;
import java.util.List;

public class AtlanticBreakdowns {

    private List<AtlanticBreakdown> atlanticBreakdown = new ArrayList<>();

    public void setAtlanticBreakdown(List<AtlanticBreakdown> atlanticBreakdown) {
        this.atlanticBreakdown = atlanticBreakdown;
    }

    public List<AtlanticBreakdown> getAtlanticBreakdown() {
        return atlanticBreakdown;
    }
}
