/*
 * Reads and writes OneTimePasswordDTO as a JSON object through Moshi. The constructor fixes the
 * two recognised key names in an Options table and gets a String adapter for each field from the
 * supplied Moshi instance. fromJson walks the object's members and matches each name by its
 * position in that table. toJson writes both keys in the same order. A missing or null token fails
 * the read with JsonDataException, while notificationMessage may be absent or null.
 */
package com.pelnobex.android.latch.latchdetails.network;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimePasswordDTOJsonAdapter extends JsonAdapter<OneTimePasswordDTO> {
    private final JsonReader.Options options;
    private final JsonAdapter tokenAdapter;
    private final JsonAdapter notificationMessageAdapter;

    public OneTimePasswordDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here sets the indices selectName returns: 0 for "token" and 1 for
        // "notificationMessage". The branches in fromJson depend on these indices.
        JsonReader.Options options = JsonReader.Options.of("token", "notificationMessage");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter tokenAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(tokenAdapter, "adapter(...)");
        this.tokenAdapter = tokenAdapter;
        JsonAdapter notificationMessageAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "notificationMessage");
        Intrinsics.checkNotNullExpressionValue(notificationMessageAdapter, "adapter(...)");
        this.notificationMessageAdapter = notificationMessageAdapter;
    }

    @Override
    public OneTimePasswordDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        String notificationMessage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in the table. Skipping both the name and its value lets
            // unknown keys pass without failing the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                } else {
                    notificationMessage = (String) this.notificationMessageAdapter.fromJson(reader);
                }
            } else {
                token = (String) this.tokenAdapter.fromJson(reader);
                // A JSON null for token is rejected at once, with the field name and the reader's
                // path in the error.
                if (token == null) {
                    JsonDataException error = Util.unexpectedNull("token", "token", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                    throw error;
                }
            }
        }
        reader.endObject();
        // If token is still null after endObject, the key never appeared, so the read fails with a
        // missing-property error instead.
        if (token != null) {
            return new OneTimePasswordDTO(token, notificationMessage);
        }
        JsonDataException error = Util.missingProperty("token", "token", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
        throw error;
    }

    @Override
    public String toString() {
        // Capacity 40 fits the text exactly: 21 characters of prefix, 18 for the class name and 1
        // for the closing parenthesis.
        String result = new StringBuilder(40).append("GeneratedJsonAdapter(").append("OneTimePasswordDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, OneTimePasswordDTO value) throws IOException {
        // A null DTO is written as JSON null rather than as an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("token");
        this.tokenAdapter.toJson(writer, value.getToken());
        writer.name("notificationMessage");
        this.notificationMessageAdapter.toJson(writer, value.getNotificationMessage());
        writer.endObject();
    }
}
