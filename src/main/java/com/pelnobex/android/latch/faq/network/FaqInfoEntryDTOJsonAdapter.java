/*
 * Reads and writes FaqInfoEntryDTO as a JSON object with the string keys "id", "title", "format"
 * and "content". One string adapter from Moshi serves all four fields; fromJson fills whichever
 * keys appear, while toJson always emits all four in a fixed order.
 */
package com.pelnobex.android.latch.faq.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class FaqInfoEntryDTOJsonAdapter extends JsonAdapter<FaqInfoEntryDTO> {
    private final JsonReader.Options options;

    private final JsonAdapter stringAdapter;

    public FaqInfoEntryDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 to 3 here are the case labels used in fromJson, so this order and those
        // cases must match.
        JsonReader.Options of = JsonReader.Options.of("id", "title", "format", "content");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        options = of;
        // The adapter is requested under the name "id" but is reused for title, format and
        // content, since all four are plain strings.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public FaqInfoEntryDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String title = null;
        String format = null;
        String content = null;
        // Keys can come in any order; a repeated key keeps its last value, and a key that never
        // appears leaves its field null, with no check for required fields.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // A key outside the four known ones gives -1; skipping both its name and its value
                // keeps the reader aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) stringAdapter.fromJson(reader);
                    break;
                case 1:
                    title = (String) stringAdapter.fromJson(reader);
                    break;
                case 2:
                    format = (String) stringAdapter.fromJson(reader);
                    break;
                case 3:
                    content = (String) stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new FaqInfoEntryDTO(id, title, format, content);
    }

    @Override
    public String toString() {
        // 37 is the exact length of "GeneratedJsonAdapter(FaqInfoEntryDTO)": 21 + 15 + 1.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(").append("FaqInfoEntryDTO").append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public void toJson(JsonWriter writer, FaqInfoEntryDTO value) throws IOException {
        // A null entry becomes a JSON null rather than an object with four keys.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("format");
        this.stringAdapter.toJson(writer, value.getFormat());
        writer.name("content");
        this.stringAdapter.toJson(writer, value.getContent());
        writer.endObject();
    }
}
