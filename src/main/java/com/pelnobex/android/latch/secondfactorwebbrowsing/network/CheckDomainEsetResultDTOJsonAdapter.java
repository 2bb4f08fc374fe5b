/*
 * Moshi adapter that converts CheckDomainEsetResultDTO to and from a JSON object with the keys
 * bad_domain, confidence and reason. The constructor builds the key options in that order,
 * together with a Boolean adapter and a String adapter. The String adapter handles both confidence
 * and reason, when reading and when writing. fromJson makes no checks for missing or null
 * properties, so every field may end up null.
 */
package com.pelnobex.android.latch.secondfactorwebbrowsing.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDomainEsetResultDTOJsonAdapter extends JsonAdapter<CheckDomainEsetResultDTO> {
    private final JsonAdapter badDomainAdapter;
    private final JsonAdapter confidenceAdapter;
    private final JsonReader.Options options;

    public CheckDomainEsetResultDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The option order fixes the indexes that selectName returns: 0 for bad_domain, 1 for
        // confidence and 2 for reason.
        JsonReader.Options a = JsonReader.Options.of("bad_domain", "confidence", "reason");
        Intrinsics.checkNotNullExpressionValue(a, "of(...)");
        this.options = a;
        JsonAdapter f = moshi.adapter(Boolean.class, SetsKt.emptySet(), "badDomain");
        Intrinsics.checkNotNullExpressionValue(f, "adapter(...)");
        this.badDomainAdapter = f;
        JsonAdapter f2 = moshi.adapter(String.class, SetsKt.emptySet(), "confidence");
        Intrinsics.checkNotNullExpressionValue(f2, "adapter(...)");
        this.confidenceAdapter = f2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CheckDomainEsetResultDTO");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public CheckDomainEsetResultDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            int a0 = reader.selectName(this.options);
            if (a0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (a0 == 0) {
                bool = (Boolean) this.badDomainAdapter.fromJson(reader);
            } else if (a0 == 1) {
                str = (String) this.confidenceAdapter.fromJson(reader);
            } else if (a0 == 2) {
                // the reason field is read with the same String adapter
                str2 = (String) this.confidenceAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Keys that never appear stay null, so input {} yields a DTO with all three fields null.
        return new CheckDomainEsetResultDTO(bool, str, str2);
    }

    @Override
    public void toJson(JsonWriter writer, CheckDomainEsetResultDTO value) throws IOException {
        // A null DTO is written as JSON null; otherwise the three keys are written in the fixed
        // order bad_domain, confidence, reason.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("bad_domain");
        this.badDomainAdapter.toJson(writer, value.getBadDomain());
        writer.name("confidence");
        this.confidenceAdapter.toJson(writer, value.getConfidence());
        writer.name("reason");
        this.confidenceAdapter.toJson(writer, value.getReason());
        writer.endObject();
    }
}
