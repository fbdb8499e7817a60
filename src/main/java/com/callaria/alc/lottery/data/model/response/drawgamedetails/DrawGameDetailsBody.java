/*
 * Body whose only content of its own is the draw details, alongside the inherited errors and
 * session.
 */
package com.callaria.alc.lottery.data.model.response.drawgamedetails;

import com.google.gson.annotations.SerializedName;
import com.callaria.alc.lottery.data.model.response.base.BaseBody;

/**
 * Model for the Draw game details response body.
 */

public class DrawGameDetailsBody extends BaseBody {

    /**
     * Gson maps the "drawGame" key to this field, so the field can be renamed freely, but the
     * annotation value must match the payload.
     */
    @SerializedName("drawGame")
    private DrawGameDetails drawGameDetails;

    public DrawGameDetails getDrawGameDetails() {
        return drawGameDetails;
    }

    public void setDrawGameDetails(DrawGameDetails drawGameDetails) {
        this.drawGameDetails = drawGameDetails;
    }
}
