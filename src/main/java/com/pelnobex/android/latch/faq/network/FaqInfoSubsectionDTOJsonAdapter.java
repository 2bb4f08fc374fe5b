/*
 * Converts FaqInfoSubsectionDTO to and from JSON objects with Moshi's streaming API. The
 * constructor resolves the name table and two delegates once: a String adapter shared by id,
 * title, format and content, and a List<FaqInfoEntryDTO> adapter for entries. fromJson fills
 * locals as keys arrive in any order and calls the DTO constructor after endObject. toJson emits
 * the five properties in a fixed order.
 */
package com.pelnobex.android.latch.faq.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FaqInfoSubsectionDTOJsonAdapter extends JsonAdapter<FaqInfoSubsectionDTO> {

    private final JsonAdapter entriesAdapter;
    /**
     * Index order here is what selectName reports: 0 id, 1 title, 2 format, 3 content, 4 entries.
     * The switch cases below depend on it.
     */
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public FaqInfoSubsectionDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("id", "title", "format", "content", "entries");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(...)");
        this.options = selectOptions;
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.entriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FaqInfoEntryDTO.class), SetsKt.emptySet(), "entries");
    }

    @Override
    public FaqInfoSubsectionDTO fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        String title = null;
        String format = null;
        String content = null;
        // Nothing enforces required keys, so missing ones reach the constructor as null. For
        // example, {"content":"c","other":[1]} matches case 3, skips other, and yields
        // FaqInfoSubsectionDTO(null, null, null, "c", null).
        List entries = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip its name and value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // Duplicate keys are each decoded, and the later value replaces the earlier one.
                case 0:
                    id = ((String) this.stringAdapter.fromJson(jsonReader));
                    break;
                case 1:
                    title = ((String) this.stringAdapter.fromJson(jsonReader));
                    break;
                case 2:
                    format = ((String) this.stringAdapter.fromJson(jsonReader));
                    break;
                case 3:
                    content = ((String) this.stringAdapter.fromJson(jsonReader));
                    break;
                case 4:
                    entries = ((List) this.entriesAdapter.fromJson(jsonReader));
                    break;
            }
        }
        // Matches beginObject so the reader is left after this object's closing brace.
        jsonReader.endObject();
        return new FaqInfoSubsectionDTO(id, title, format, content, entries);
    }

    public String toString() {
        // 42 is the exact result length: the 21-character prefix, the 20-character class name and
        // the closing parenthesis.
        StringBuilder builder = new StringBuilder(42);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FaqInfoSubsectionDTO");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, FaqInfoSubsectionDTO value) throws IOException {
        // A null subsection is written as JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Names are always written, even for null fields, and the delegates handle how each value
        // appears; the reader accepts these keys in any order.
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("format");
        this.stringAdapter.toJson(writer, value.getFormat());
        writer.name("content");
        this.stringAdapter.toJson(writer, value.getContent());
        writer.name("entries");
        this.entriesAdapter.toJson(writer, value.getEntries());
        writer.endObject();
    }
}
