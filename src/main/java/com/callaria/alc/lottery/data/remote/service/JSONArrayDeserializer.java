/*
 * Gson deserializer that always yields a List of the given element class. It accepts a JSON array,
 * a lone object, which becomes a one-item list, or a JSON null, which becomes an empty list. Each
 * element goes back through the context as the element class.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JSONArrayDeserializer<T> implements JsonDeserializer<List<T>> {
    /**
     * Passed to the context for each element, because T is erased at run time.
     */
    private final Class<T> aClass;

    public JSONArrayDeserializer(Class<T> aClass) {
        this.aClass = aClass;
    }

    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<T> list = new ArrayList<T>();
        if (json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                list.add(context.deserialize(e, aClass));
            }
        } else if (json.isJsonObject()) {
            // A single object is wrapped, so callers get a list whether the server sent one item
            // or many.
            list.add(context.deserialize(json, aClass));
        } else if (!json.isJsonNull()) {
            // Anything but an array, an object or a JSON null (which gives the empty list) is
            // rejected.
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }
        return list;
    }
}
