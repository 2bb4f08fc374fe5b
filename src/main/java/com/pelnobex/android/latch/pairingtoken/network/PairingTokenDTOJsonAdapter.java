/*
 * Converts a JSON object to and from PairingTokenDTO, mapping the keys "token", "generated" and
 * "expires" to the token string and two long values. The constructor resolves one String adapter
 * and one primitive long adapter from Moshi, and fromJson and toJson reuse both. Reading collects
 * each known key into a nullable local and skips unknown keys. It builds the object only after the
 * closing brace, throwing JsonDataException for an explicit null or a missing key. Writing emits
 * all three keys in a fixed order, or a JSON null for a null value.
 */
package com.pelnobex.android.latch.pairingtoken.network;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PairingTokenDTOJsonAdapter extends JsonAdapter<PairingTokenDTO> {
    /**
     * Key table in the order token, generated, expires; selectName returns 0, 1 or 2 by this
     * order, so it must stay in step with the branch indices in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    public PairingTokenDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("token", "generated", "expires");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "tokenValue");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        // Long.TYPE selects the primitive long adapter, which the generated and expires fields
        // share.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "creationTimeMillis");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.longAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PairingTokenDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Locals stay null until their key is read, which lets the end of the method tell a
        // missing key from a present one; l holds generated, l2 holds expires and str holds token.
        Long l = null;
        Long l2 = null;
        String str = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // Index into options, or -1 when the key is none of the three.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Index 2 is expires; a JSON null for any of the three keys throws at
                        // once, naming both the field and the JSON key, rather than counting as
                        // missing.
                        if (selectName == 2 && (l2 = this.longAdapter.fromJson(reader)) == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("expirationSeconds", "expires", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(...)");
                            throw unexpectedNull;
                        }
                    } else {
                        l = this.longAdapter.fromJson(reader);
                        if (l == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("creationTimeMillis", "generated", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "unexpectedNull(...)");
                            throw unexpectedNull2;
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("tokenValue", "token", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "unexpectedNull(...)");
                        throw unexpectedNull3;
                    }
                }
            } else {
                // Unknown keys and their values are dropped, so extra fields in the object do not
                // break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run token, then generated, then expires, so an object missing several keys
        // reports only the first; for example {"expires": 5} fails on token.
        if (str == null) {
            JsonDataException missingProperty = Util.missingProperty("tokenValue", "token", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(...)");
            throw missingProperty;
        } else if (l == null) {
            JsonDataException missingProperty2 = Util.missingProperty("creationTimeMillis", "generated", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "missingProperty(...)");
            throw missingProperty2;
        } else {
            long longValue = l.longValue();
            if (l2 != null) {
                return new PairingTokenDTO(str, longValue, l2.longValue());
            }
            JsonDataException missingProperty3 = Util.missingProperty("expirationSeconds", "expires", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "missingProperty(...)");
            throw missingProperty3;
        }
    }

    @Override
    public String toString() {
        // Produces "GeneratedJsonAdapter(PairingTokenDTO)"; 37 is only the builder's starting
        // capacity.
        String sb = new StringBuilder(37).append("GeneratedJsonAdapter(").append("PairingTokenDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    @Override
    public void toJson(JsonWriter writer, PairingTokenDTO value) throws IOException {
        // A null DTO is written as JSON null instead of an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, value.getTokenValue());
        writer.name("generated");
        // The primitive long from the getter is boxed to fit the Long adapter.
        this.longAdapter.toJson(writer, value.getCreationTimeMillis());
        writer.name("expires");
        this.longAdapter.toJson(writer, value.getExpirationSeconds());
        writer.endObject();
    }
}
