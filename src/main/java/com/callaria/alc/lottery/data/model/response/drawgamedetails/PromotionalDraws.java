/*
 * Wraps the list of promotional draws. The list starts empty, so a fresh instance yields an empty
 * list, while the setter takes any list, including null.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import java.util.ArrayList;
import java.util.List;

public class PromotionalDraws {

    private List<PromotionalDraw> promotionalDraw = new ArrayList<>();

    public List<PromotionalDraw> getPromotionalDraw() {
        return promotionalDraw;
    }

    public void setPromotionalDraw(List<PromotionalDraw> promotionalDraw) {
        this.promotionalDraw = promotionalDraw;
    }
}
