/*
 * Builds TagPrizePayouts from JSON. The list is read from the field named prizePayout, through
 * JSONArrayDeserializer, so one payout object and an array of them both become a list.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.PrizePayout;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.TagPrizePayouts;

import java.lang.reflect.Type;

public class TagPrizePayoutsDeserializer implements JsonDeserializer<TagPrizePayouts> {

    @Override
    public TagPrizePayouts deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        TagPrizePayouts tagPrizePayouts = new TagPrizePayouts();

        // A primitive value gives null instead of an empty TagPrizePayouts.
        if (json.isJsonPrimitive()) {
            return null;
        }

        JsonElement tagPrizePayoutElement = ((JsonObject) json).get("prizePayout");
        // If the field is absent, the returned object keeps its list unset.
        if (tagPrizePayoutElement != null) {
            tagPrizePayouts.setPrizePayout(new JSONArrayDeserializer<PrizePayout>(PrizePayout.class).deserialize(tagPrizePayoutElement, typeOfT, context));
        }
        return tagPrizePayouts;
    }
}
