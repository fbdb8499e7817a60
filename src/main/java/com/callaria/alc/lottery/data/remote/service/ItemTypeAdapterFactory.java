/*
 * Gson factory that wraps the adapter of every type, so a reply nested under an object-valued
 * "response" field is parsed as if that inner object were the top level. Writing goes straight to
 * the delegate. Because every type is wrapped, nested objects that have such a field are unwrapped
 * too.
 */
package com.callaria.alc.lottery.data.remote.service;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ItemTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {

        // getDelegateAdapter skips this factory, so the wrapper does not wrap itself again.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            // Unwraps a nested "response" object before handing it to the delegate
            @Override
            public T read(JsonReader in) throws IOException {

                JsonElement tree = elementAdapter.read(in);
                if(tree.isJsonObject()){
                    JsonObject jsonObject = tree.getAsJsonObject();
                    // For example, {"response":{"body":{}}} is read as {"body":{}}, while a
                    // response whose value is a string or array is left as it is.
                    if (jsonObject.has("response") && jsonObject.get("response").isJsonObject()) {
                        tree = jsonObject.get("response");

                    }
                }
                return delegate.fromJsonTree(tree);
            }
        }.nullSafe();
    }
}
