/*
 * Gson adapter that turns a JSON number of epoch milliseconds into a Date. HistoryCallback
 * registers the shared INSTANCE for Date fields.
 */
package com.pelnobex.android.latch.api.callback;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;

final class DateDeserializer<T> implements JsonDeserializer<Date> {
    public static final DateDeserializer INSTANCE = new DateDeserializer();

    @Override
    public final Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A non-primitive element or a non-numeric string throws here, which fails the whole Gson
        // parse.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        return new Date(primitive.getAsLong());
    }
}
