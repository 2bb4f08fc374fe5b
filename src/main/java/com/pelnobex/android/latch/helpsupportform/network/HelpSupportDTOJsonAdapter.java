/*
 * Converts HelpSupportDTO to and from JSON for Moshi. fromJson walks one object, keeps the last
 * value seen under result and ignores every other key, and toJson writes that single field back.
 * Both directions hand the boolean itself to the adapter that Moshi supplies for the primitive
 * type.
 */
package com.pelnobex.android.latch.helpsupportform.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class HelpSupportDTOJsonAdapter extends JsonAdapter<HelpSupportDTO> {
    private final JsonReader.Options options;
    private final JsonAdapter booleanAdapter;

    public HelpSupportDTOJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("result");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "result");
    }

    @Override
    public HelpSupportDTO fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean result = null;

        while (reader.hasNext()) {
            // selectName gives 0 for result and -1 for any other key, so an object with result
            // true and an extra key x skips x and yields result=true.
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    result = (Boolean) this.booleanAdapter.fromJson(reader);
                    // An explicit JSON null under result is rejected here instead of being treated
                    // as an absent key.
                    if (result == null) {
                        JsonDataException exception = Util.unexpectedNull("result", "result", reader);
                        throw exception;
                    }
                    break;
            }
        }

        reader.endObject();
        // Result is still null here only when the key never appeared, so an empty object throws a
        // missing-property error.
        if (result == null) {
            JsonDataException exception = Util.missingProperty("result", "result", reader);
            throw exception;
        } else {
            return new HelpSupportDTO(result);
        }
    }

    public String toString() {
        // 36 is exactly the length of the text appended below.
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(HelpSupportDTO)");
        return builder.toString();
    }

    @Override
    public void toJson(JsonWriter writer, HelpSupportDTO value) throws IOException {
        // A null DTO is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        this.booleanAdapter.toJson(writer, value.getResult());
        writer.endObject();
    }
}
