/*
 * Wraps the list of guaranteed draws. The list starts empty, so a fresh instance returns an empty
 * list, and the package-private field can also be replaced directly.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import java.util.ArrayList;
import java.util.List;

public class GuaranteedDraws {

    List<GuaranteedDraw> guaranteedDraw = new ArrayList<>();

    public List<GuaranteedDraw> getGuaranteedDraw() {
        return guaranteedDraw;
    }

    public void setGuaranteedDraw(List<GuaranteedDraw> guaranteedDraw) {
        this.guaranteedDraw = guaranteedDraw;
    }
}
