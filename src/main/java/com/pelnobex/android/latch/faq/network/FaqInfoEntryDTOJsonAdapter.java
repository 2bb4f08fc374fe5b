package com.pelnobex.android.latch.faq.network;

import Sa.P_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import fb.p_2;

/**
 * Moshi adapter for FaqInfoEntryDTO; all four fields share one String adapter.
 */
public final class FaqInfoEntryDTOJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter stringAdapter;

    public FaqInfoEntryDTOJsonAdapter(Moshi moshi) {
        super();
        p_2.e(moshi, "moshi");
        // Indices follow this order: id 0, title 1, format 2, content 3.
        JsonReader.Options of = JsonReader.Options.of("id", "title", "format", "content");
        p_2.d(of, "of(...)");
        options = of;
        // One String adapter is reused for every field since they have the same type.
        JsonAdapter adapter = moshi.adapter(String.class, P_2.b(), "id");
        p_2.d(adapter, "adapter(...)");
        this.stringAdapter = adapter;
    }

    @Override
    public FaqInfoEntryDTO fromJson(JsonReader reader) {
        p_2.e(reader, "reader");
        reader.beginObject();
        String id = null;
        String title = null;
        String format = null;
        String content = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognised keys are skipped together with their value.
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
                    // A repeated key overwrites the earlier value; the last occurrence wins.
                    content = (String) stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Fields not present remain null in the result.
        return new FaqInfoEntryDTO(id, title, format, content);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(").append("FaqInfoEntryDTO").append(')');
        String string = sb.toString();
        p_2.d(string, "toString(...)");
        return string;
    }
}
