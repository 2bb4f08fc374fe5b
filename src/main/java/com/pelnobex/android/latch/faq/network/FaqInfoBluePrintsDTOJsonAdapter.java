/*
 * Converts FaqInfoBluePrintsDTO to and from a JSON object with keys "name" and "sections", through
 * a String adapter and a List<FaqInfoSectionDTO> adapter obtained from Moshi once in the
 * constructor. fromJson keeps the keys it knows and skips the rest; toJson writes both keys in a
 * fixed order.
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

public final class FaqInfoBluePrintsDTOJsonAdapter extends JsonAdapter<FaqInfoBluePrintsDTO> {
    private final JsonReader.Options options;

    private final JsonAdapter stringAdapter;

    private final JsonAdapter sectionsAdapter;

    public FaqInfoBluePrintsDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each key here is the case number selectName returns below, 0 for "name"
        // and 1 for "sections"; reordering this list without the cases swaps the fields.
        JsonReader.Options of = JsonReader.Options.of("name", "sections");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        options = of;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, FaqInfoSectionDTO.class), SetsKt.emptySet(), "sections");
        Intrinsics.checkNotNullExpressionValue(adapter2, "adapter(...)");
        this.sectionsAdapter = adapter2;
    }

    @Override
    public FaqInfoBluePrintsDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        java.util.List sections = null;
        // Keys may arrive in any order; a key seen twice keeps its last value, and a missing key
        // leaves its field null, since presence is never checked.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for a key not in options; both the name and its value are
                // skipped so the reader lands on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    sections = (java.util.List) sectionsAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new FaqInfoBluePrintsDTO(name, sections);
    }

    @Override
    public String toString() {
        // The capacity 42 is exactly the length of "GeneratedJsonAdapter(FaqInfoBluePrintsDTO)":
        // 21 + 20 + 1.
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(").append("FaqInfoBluePrintsDTO").append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public void toJson(JsonWriter writer, FaqInfoBluePrintsDTO value) throws IOException {
        // A null DTO is written as a JSON null instead of an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, value.getName());
        writer.name("sections");
        this.sectionsAdapter.toJson(writer, value.getSections());
        writer.endObject();
    }
}
