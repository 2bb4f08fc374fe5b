package com.pelnobex.android.latch.latchdetails.network;

import json.JsonDataException;

import jsonsupport.JsonErrors;

import collections.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import intrinsics.Intrinsics;

/**
 * Reads OneTimePasswordDTO from JSON and requires a non-null "token".
 */
public final class OneTimePasswordDTOJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter tokenAdapter;
    private final JsonAdapter notificationMessageAdapter;

    public OneTimePasswordDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        super();
        // Option order fixes the index: 0 is "token", 1 is "notificationMessage".
        JsonReader.Options options = JsonReader.Options.of("token", "notificationMessage");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // Both fields are plain Strings with no qualifier annotations, so empty sets are passed.
        JsonAdapter tokenAdapter = moshi.adapter(String.class, Util.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(tokenAdapter, "adapter(...)");
        this.tokenAdapter = tokenAdapter;
        JsonAdapter notificationMessageAdapter = moshi.adapter(String.class, Util.emptySet(), "notificationMessage");
        Intrinsics.checkNotNullExpressionValue(notificationMessageAdapter, "adapter(...)");
        this.notificationMessageAdapter = notificationMessageAdapter;
    }

    @Override
    public OneTimePasswordDTO fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.e();
        String token = null;
        String notificationMessage = null;
        while (reader.n()) {
            // The index follows the order given to Options.of; -1 means the name is not one of
            // them.
            int index = reader.a0(this.options);
            // Unknown names are skipped, so extra fields in the payload do not cause an error.
            if (index == -1) {
                reader.f0();
                reader.h0();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                } else {
                    // An explicit null is accepted for the optional message.
                    notificationMessage = (String) this.notificationMessageAdapter.fromJson(reader);
                }
            } else {
                token = (String) this.tokenAdapter.fromJson(reader);
                // A "token" given as JSON null fails at once and reports that the value was null.
                if (token == null) {
                    JsonDataException error = JsonErrors.unexpectedNull("token", "token", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(...)");
                    throw error;
                }
            }
        }
        reader.j();
        // If "token" is missing, a missing-property error is raised instead of building a DTO.
        if (token != null) {
            return new OneTimePasswordDTO(token, notificationMessage);
        }
        JsonDataException error = JsonErrors.missingProperty("token", "token", reader);
        Intrinsics.checkNotNullExpressionValue(error, "missingProperty(...)");
        throw error;
    }

    @Override
    public String toString() {
        // The capacity of 40 fits the text "GeneratedJsonAdapter(OneTimePasswordDTO)".
        String result = new StringBuilder(40).append("GeneratedJsonAdapter(").append("OneTimePasswordDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
