/*
 * Moshi adapter that turns a JSON object into a PaymentUrlDTO and back. The constructor prepares a
 * name table holding only "url" and a String adapter from the given Moshi. fromJson walks the
 * object's properties, keeps the url value and skips any others, and toJson writes exactly one url
 * property.
 */
package com.pelnobex.android.latch.home.navigation.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PaymentUrlDTOJsonAdapter extends JsonAdapter<PaymentUrlDTO> {

    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public PaymentUrlDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 in this table stands for "url", and selectName returns that index when the next
        // name matches.
        JsonReader.Options urlOptions = JsonReader.Options.of("url");
        Intrinsics.checkNotNullExpressionValue(urlOptions, "of(...)");
        this.options = urlOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public PaymentUrlDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when the object has no url property, and no error is raised for the missing
        // key.
        String url = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // Each url property overwrites the last one, so {"url":"a","url":"b"} yields a
                    // DTO holding "b".
                    url = (String)this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown property: skip both its name and its value.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        return new PaymentUrlDTO(url);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(35);
        StringBuilder part = builder.append("GeneratedJsonAdapter(");
        part = part.append("PaymentUrlDTO");
        part = part.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, PaymentUrlDTO value) throws IOException {
        // A null DTO is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("url");
        this.stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
