/*
 * Builds PromotionalDraws from JSON by reading the promotionalDraw field through
 * JSONArrayDeserializer, which turns one object or an array into a list.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraw;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PromotionalDraws;

import java.lang.reflect.Type;

public class PromotionalDrawsDeserializer implements JsonDeserializer<PromotionalDraws> {

    @Override
    public PromotionalDraws deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PromotionalDraws draw = new PromotionalDraws();

        // A primitive value gives null instead of an empty PromotionalDraws.
        if (json.isJsonPrimitive()) {
            return null;
        }

        JsonElement element = ((JsonObject) json).get("promotionalDraw");
        // If the field is absent, the returned object keeps its list unset.
        if (element != null) {
            draw.setPromotionalDraw(new JSONArrayDeserializer<PromotionalDraw>(PromotionalDraw.class).deserialize(element, typeOfT, context));
        }
        return draw;
    }
}
