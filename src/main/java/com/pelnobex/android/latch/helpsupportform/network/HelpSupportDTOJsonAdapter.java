package com.pelnobex.android.latch.helpsupportform.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class HelpSupportDTOJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter booleanAdapter;

    public HelpSupportDTOJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("result");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "result");
    }

    @Override
    public HelpSupportDTO fromJson(JsonReader reader) throws IOException {
        // Expects a JSON object; unknown keys are skipped, and the object must be closed before
        // the result is built.
        reader.e();
        Boolean result = null;

        while (reader.n()) {
            int index = reader.a0(this.options);
            switch (index) {
                // Keys other than "result" are consumed together with their values, so extra
                // fields never fail parsing.
                case -1:
                    reader.f0();
                    reader.h0();
                    break;
                case 0:
                    result = (Boolean) this.booleanAdapter.fromJson(reader);
                    // An explicit JSON null for "result" is rejected here rather than being
                    // treated as absent.
                    if (result == null) {
                        JsonDataException exception = Util.unexpectedNull("result", "result", reader);
                        throw exception;
                    }
                    break;
            }
        }

        reader.j();
        // Still null only when the key never appeared, which is reported as a missing property.
        if (result == null) {
            JsonDataException exception = Util.missingProperty("result", "result", reader);
            throw exception;
        } else {
            return new HelpSupportDTO(result);
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(HelpSupportDTO)");
        return builder.toString();
    }
}
