/*
 * Converts SessionsInfoDTO to and from a JSON object with the keys "current" and "sessions". The
 * constructor gets two adapters from Moshi, one for a single SessionDTO and one for a Map from
 * String to SessionDTO. Both fromJson and toJson hand each value to these adapters, so the nested
 * session objects are handled by whatever adapter Moshi supplies for SessionDTO.
 */
package com.pelnobex.android.latch.sessionmanagement.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Map;

public final class SessionsInfoDTOJsonAdapter extends JsonAdapter<SessionsInfoDTO> {
    private final JsonAdapter<SessionDTO> currentSessionAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<Map<String, SessionDTO>> sessionsListAdapter;

    public SessionsInfoDTOJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("current", "sessions");
        this.options = of;
        JsonAdapter<SessionDTO> adapter = moshi.adapter(SessionDTO.class, SetsKt.emptySet(), "currentSession");
        this.currentSessionAdapter = adapter;
        // Types.newParameterizedType builds the runtime type Map<String, SessionDTO>, which a
        // class literal cannot express. Moshi then gives back a map adapter whose values go
        // through the SessionDTO adapter.
        JsonAdapter<Map<String, SessionDTO>> adapter2 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, SessionDTO.class), SetsKt.emptySet(), "sessionsList");
        this.sessionsListAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SessionsInfoDTO fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        SessionDTO sessionDTO = null;
        Map<String, SessionDTO> map = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // These nested tests route index 0 ("current") and index 1 ("sessions") from the
            // options table. Any other key gives -1 and has its name and value skipped, and a
            // missing key leaves its field null.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        map = this.sessionsListAdapter.fromJson(jsonReader);
                    }
                } else {
                    sessionDTO = this.currentSessionAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new SessionsInfoDTO(sessionDTO, map);
    }

    @Override
    public String toString() {
        // The capacity 37 is the length of "GeneratedJsonAdapter(SessionsInfoDTO)": 21 + 15 + 1
        // characters.
        String sb2 = new StringBuilder(37).append("GeneratedJsonAdapter(").append("SessionsInfoDTO").append(')')
                .toString();
        return sb2;
    }

    @Override
    public void toJson(JsonWriter writer, SessionsInfoDTO value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("current");
        this.currentSessionAdapter.toJson(writer, value.getCurrentSession());
        writer.name("sessions");
        this.sessionsListAdapter.toJson(writer, value.getSessionsList());
        writer.endObject();
    }
}
