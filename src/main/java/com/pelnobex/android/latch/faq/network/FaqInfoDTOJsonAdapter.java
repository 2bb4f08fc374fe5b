/*
 * Converts FaqInfoDTO to and from a JSON object with keys "name" and "blueprints". The constructor
 * asks Moshi for a String adapter and a List<FaqInfoBluePrintsDTO> adapter, so each blueprint is
 * parsed by the adapter Moshi has for that type; fromJson reads keys in whatever order they
 * arrive, and toJson writes name and then blueprints.
 */
package com.pelnobex.android.latch.faq.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FaqInfoDTOJsonAdapter extends JsonAdapter<FaqInfoDTO> {
    private final JsonReader.Options options;

    private final JsonAdapter stringAdapter;

    private final JsonAdapter blueprintsAdapter;

    public FaqInfoDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a key's position in this list, which the cases 0 and 1 in fromJson
        // rely on.
        JsonReader.Options of = JsonReader.Options.of("name", "blueprints");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        options = of;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, FaqInfoBluePrintsDTO.class), SetsKt.emptySet(), "blueprints");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.blueprintsAdapter = adapter2;
    }

    @Override
    public FaqInfoDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        List blueprints = null;
        // Presence is never checked: a missing key leaves null, and a repeated key keeps the value
        // read last.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys, such as an "id" at this level, are dropped with both the name and
                // the value skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    blueprints = (List) blueprintsAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new FaqInfoDTO(name, blueprints);
    }

    @Override
    public String toString() {
        // 32 is the exact length of "GeneratedJsonAdapter(FaqInfoDTO)": 21 + 10 + 1.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(").append("FaqInfoDTO").append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public void toJson(JsonWriter writer, FaqInfoDTO value) throws IOException {
        // A null DTO is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.getName());
        writer.name("blueprints");
        this.blueprintsAdapter.toJson(writer, value.getBlueprints());
        writer.endObject();
    }
}
