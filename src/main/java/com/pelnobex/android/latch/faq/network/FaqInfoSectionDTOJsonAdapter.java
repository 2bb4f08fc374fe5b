/*
 * Converts FaqInfoSectionDTO to and from JSON objects with Moshi's streaming reader and writer.
 * The constructor builds a name table and two delegate adapters once. One String adapter serves
 * all four text properties, and a List<FaqInfoSubsectionDTO> adapter handles the sections array.
 * fromJson collects values into locals and builds the DTO only after the closing brace, so key
 * order in the input does not matter. toJson writes the five properties back in a fixed order.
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

public final class FaqInfoSectionDTOJsonAdapter extends JsonAdapter<FaqInfoSectionDTO> {

    /**
     * Name table whose positions are the indices selectName returns: 0 id, 1 title, 2 format, 3
     * subtitle, 4 sections. Reordering it means renumbering the switch cases.
     */
    private final JsonReader.Options options;
    private final JsonAdapter sectionsAdapter;
    private final JsonAdapter stringAdapter;

    public FaqInfoSectionDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("id", "title", "format", "subtitle", "sections");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(...)");
        this.options = selectOptions;
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.sectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FaqInfoSubsectionDTO.class), SetsKt.emptySet(), "sections");
    }

    @Override
    public FaqInfoSectionDTO fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Keys absent from the input leave their local null, and no required-field check follows.
        // For example, {"title":"A","x":1} gives case 1 for title and case -1 for x, and yields
        // FaqInfoSectionDTO(null, "A", null, null, null).
        String id = null;
        String title = null;
        String format = null;
        String subtitle = null;
        List sections = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip its name and value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                // A repeated key is read again and overwrites the earlier value, so the last
                // occurrence wins.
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
                    subtitle = ((String) this.stringAdapter.fromJson(jsonReader));
                    break;
                case 4:
                    sections = ((List) this.sectionsAdapter.fromJson(jsonReader));
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        jsonReader.endObject();
        return new FaqInfoSectionDTO(id, title, format, subtitle, sections);
    }

    public String toString() {
        // Capacity 39 is the exact length: 21 characters of prefix, 17 for the class name and 1
        // for the parenthesis.
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FaqInfoSectionDTO");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, FaqInfoSectionDTO value) throws IOException {
        // A null DTO becomes JSON null, not an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // All five names are written every time, null fields included, and the delegate adapter
        // decides how each value is written.
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("format");
        this.stringAdapter.toJson(writer, value.getFormat());
        writer.name("subtitle");
        this.stringAdapter.toJson(writer, value.getSubtitle());
        writer.name("sections");
        this.sectionsAdapter.toJson(writer, value.getSections());
        writer.endObject();
    }
}
