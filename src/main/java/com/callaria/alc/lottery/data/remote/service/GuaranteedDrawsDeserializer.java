/*
 * Builds GuaranteedDraws from JSON by reading the guaranteedDraw field through
 * JSONArrayDeserializer, so one object and an array of them both end up as a list.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.GuaranteedDraws;

import java.lang.reflect.Type;

public class GuaranteedDrawsDeserializer implements JsonDeserializer<GuaranteedDraws> {

    @Override
    public GuaranteedDraws deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        GuaranteedDraws draw = new GuaranteedDraws();

        // A primitive value gives null, not an empty GuaranteedDraws.
        if (json.isJsonPrimitive()) {
            return null;
        }

        JsonElement element = ((JsonObject) json).get("guaranteedDraw");
        // If the field is absent, the returned object keeps its list unset.
        if (element != null) {
            draw.setGuaranteedDraw(new JSONArrayDeserializer<GuaranteedDraw>(GuaranteedDraw.class).deserialize(element, typeOfT, context));
        }
        return draw;
    }
}
