/*
 * Gson deserializer that turns an object with an optional atlanticBreakdown field into
 * AtlanticBreakdowns. It passes the field to JSONArrayDeserializer, so a single object and an
 * array both become a list.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdown;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdowns;

import java.lang.reflect.Type;

public class AtlanticBreakdownsDeserializer implements JsonDeserializer<AtlanticBreakdowns> {

    @Override
    public AtlanticBreakdowns deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AtlanticBreakdowns breakdown = new AtlanticBreakdowns();

        // A primitive value such as a string or number gives null rather than an empty holder.
        if (json.isJsonPrimitive()) {
            return null;
        }

        JsonElement atlanticBreakdownElement = ((JsonObject) json).get("atlanticBreakdown");
        // If the field is absent, the holder is returned with its list never set.
        if (atlanticBreakdownElement != null) {
            breakdown.setAtlanticBreakdown(new JSONArrayDeserializer<AtlanticBreakdown>(AtlanticBreakdown.class).deserialize(atlanticBreakdownElement, typeOfT, context));
        }
        return breakdown;
    }
}
