/*
 * Converts OtpTokenDTO to and from a JSON object with Moshi. One String adapter serves both token
 * and notificationMessage, and a Long adapter serves generated. fromJson leaves each field null
 * until its key is read and skips unknown keys, so no key is required and an empty object gives an
 * all-null DTO. toJson writes the three names in the order token, generated, notificationMessage.
 */
package com.pelnobex.android.latch.notifications.otpalert.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTokenDTOJsonAdapter extends JsonAdapter<OtpTokenDTO> {
    private final JsonReader.Options options;
    private final JsonAdapter tokenAdapter;
    private final JsonAdapter generatedAdapter;

    public OtpTokenDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Names are matched by position: 0 for token, 1 for generated and 2 for
        // notificationMessage. The branches in fromJson follow these positions.
        JsonReader.Options options = JsonReader.Options.of("token", "generated", "notificationMessage");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter tokenAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(tokenAdapter, "adapter(...)");
        this.tokenAdapter = tokenAdapter;
        // Asks for Long.class, so the number is read into a boxed Long and can come back null for
        // a JSON null.
        JsonAdapter generatedAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "generated");
        Intrinsics.checkNotNullExpressionValue(generatedAdapter, "adapter(...)");
        this.generatedAdapter = generatedAdapter;
    }

    @Override
    public OtpTokenDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        Long generated = null;
        String notificationMessage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        continue;
                    } else {
                        // tokenAdapter is the shared String adapter, so it reads the message field
                        // as well as the token.
                        notificationMessage = (String) this.tokenAdapter.fromJson(reader);
                    }
                } else {
                    generated = (Long) this.generatedAdapter.fromJson(reader);
                }
            } else {
                token = (String) this.tokenAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new OtpTokenDTO(token, generated, notificationMessage);
    }

    @Override
    public String toString() {
        // Capacity 33 equals the text length: 21 prefix characters, 11 for the class name and 1
        // for the closing parenthesis.
        String result = new StringBuilder(33).append("GeneratedJsonAdapter(").append("OtpTokenDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, OtpTokenDTO value) throws IOException {
        // A null DTO is written as JSON null instead of as an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("token");
        this.tokenAdapter.toJson(writer, value.getToken());
        writer.name("generated");
        this.generatedAdapter.toJson(writer, value.getGenerated());
        writer.name("notificationMessage");
        this.tokenAdapter.toJson(writer, value.getNotificationMessage());
        writer.endObject();
    }
}
