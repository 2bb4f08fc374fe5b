/*
 * Moshi adapter that reads and writes a CheckDomainEsetApiError as a JSON object holding one int
 * field, errorCode. The constructor prepares the key lookup options and an int adapter from the
 * given Moshi instance. fromJson and toJson both pass the field value through that int adapter, so
 * reading and writing use the same key and encoding.
 */
package com.pelnobex.android.latch.secondfactorwebbrowsing.network;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDomainEsetApiErrorJsonAdapter extends JsonAdapter<CheckDomainEsetApiError> {
    private final JsonAdapter errorCodeAdapter;
    private final JsonReader.Options options;

    public CheckDomainEsetApiErrorJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options a = JsonReader.Options.of("errorCode");
        Intrinsics.checkNotNullExpressionValue(a, "of(...)");
        this.options = a;
        JsonAdapter f = moshi.adapter(int.class, SetsKt.emptySet(), "errorCode");
        Intrinsics.checkNotNullExpressionValue(f, "adapter(...)");
        this.errorCodeAdapter = f;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        // The initial capacity is only a sizing hint; the result is always the fixed text
        // GeneratedJsonAdapter(CheckDomainEsetApiError).
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CheckDomainEsetApiError");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public CheckDomainEsetApiError fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        while (reader.hasNext()) {
            // selectName returns 0 for errorCode, the only name in options, and -1 for any other
            // key, whose name and value are then skipped so extra fields are ignored.
            int a0 = reader.selectName(this.options);
            if (a0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (a0 == 0 && (num = (Integer) this.errorCodeAdapter.fromJson(reader)) == null) {
                JsonDataException v = Util.unexpectedNull("errorCode", "errorCode", reader);
                Intrinsics.checkNotNullExpressionValue(v, "unexpectedNull(...)");
                throw v;
            }
        }
        reader.endObject();
        // num is still null only when no errorCode key appeared, so {} throws a missing-property
        // error after endObject, while {"errorCode":7} yields an error with code 7.
        if (num != null) {
            return new CheckDomainEsetApiError(num.intValue());
        }
        JsonDataException n = Util.missingProperty("errorCode", "errorCode", reader);
        Intrinsics.checkNotNullExpressionValue(n, "missingProperty(...)");
        throw n;
    }

    @Override
    public void toJson(JsonWriter writer, CheckDomainEsetApiError value) throws IOException {
        // A null value becomes JSON null instead of an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("errorCode");
        this.errorCodeAdapter.toJson(writer, value.getErrorCode());
        writer.endObject();
    }
}
