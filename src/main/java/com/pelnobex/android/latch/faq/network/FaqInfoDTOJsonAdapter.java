package com.pelnobex.android.latch.faq.network;

import Sa.P_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import fb.p_2;

import java.util.List;

/**
 * Moshi adapter for FaqInfoDTO reading "name" and "blueprints".
 */
public final class FaqInfoDTOJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;

    private final JsonAdapter stringAdapter;

    private final JsonAdapter blueprintsAdapter;

    public FaqInfoDTOJsonAdapter(Moshi moshi) {
        super();
        p_2.e(moshi, "moshi");
        // Index 0 is "name" and 1 is "blueprints"; reordering here requires changing the switch
        // below.
        JsonReader.Options of = JsonReader.Options.of("name", "blueprints");
        p_2.d(of, "of(...)");
        options = of;
        JsonAdapter adapter = moshi.adapter(String.class, P_2.b(), "name");
        p_2.d(adapter, "adapter(...)");
        this.stringAdapter = adapter;
        // The list element adapter for FaqInfoBluePrintsDTO handles each nested blueprint.
        JsonAdapter adapter2 = moshi.adapter(Types.newParameterizedType(List.class, FaqInfoBluePrintsDTO.class), P_2.b(), "blueprints");
        p_2.d(adapter2, "adapter(...)");
        this.blueprintsAdapter = adapter2;
    }

    @Override
    public FaqInfoDTO fromJson(JsonReader reader) {
        p_2.e(reader, "reader");
        reader.beginObject();
        String name = null;
        List blueprints = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Any key not in options is skipped along with its value.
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
        // Absent keys stay null; the constructor accepts nulls.
        return new FaqInfoDTO(name, blueprints);
    }

    @Override
    public String toString() {
        // 32 is the starting buffer capacity only.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(").append("FaqInfoDTO").append(')');
        String string = sb.toString();
        p_2.d(string, "toString(...)");
        return string;
    }
}
