/*
 * Converts SessionDTO to and from a flat JSON object whose six keys are platform, app, device, os,
 * ip and lastUsed. The constructor fixes the key table and gets one String adapter from Moshi,
 * which every field reuses. fromJson matches each incoming name against that table, and toJson
 * writes the keys back in the same order. The adapter keeps no state between calls, so one
 * instance can serve repeated reads and writes.
 */
package com.pelnobex.android.latch.sessionmanagement.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SessionDTOJsonAdapter extends JsonAdapter<SessionDTO> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SessionDTOJsonAdapter(Moshi moshi) {
        // The position of each name here is the index selectName returns, so the switch cases in
        // fromJson depend on this order: "app" is 1 and "lastUsed" is 5.
        JsonReader.Options of = JsonReader.Options.of("platform", "app", "device", "os", "ip", "lastUsed");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "platform");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SessionDTO fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // A key absent from the input leaves its local variable null. A repeated key overwrites
        // the earlier value, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // An unrecognised key yields -1. Both its name and its value are skipped, so extra
                // fields do not stop the object from being read.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    str = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    str2 = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    str3 = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    str4 = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    str5 = this.stringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    str6 = this.stringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        return new SessionDTO(str, str2, str3, str4, str5, str6);
    }

    @Override
    public String toString() {
        // The capacity 32 is exactly the length of "GeneratedJsonAdapter(SessionDTO)": 21 + 10 + 1
        // characters.
        String sb2 = new StringBuilder(32).append("GeneratedJsonAdapter(").append("SessionDTO").append(')').toString();
        return sb2;
    }

    @Override
    public void toJson(JsonWriter writer, SessionDTO value) throws IOException {
        // A null DTO is written as a JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("platform");
        this.stringAdapter.toJson(writer, value.getPlatform());
        writer.name("app");
        this.stringAdapter.toJson(writer, value.getAppVersion());
        writer.name("device");
        this.stringAdapter.toJson(writer, value.getDevice());
        writer.name("os");
        this.stringAdapter.toJson(writer, value.getOsVersion());
        writer.name("ip");
        this.stringAdapter.toJson(writer, value.getIp());
        writer.name("lastUsed");
        this.stringAdapter.toJson(writer, value.getLastUsed());
        writer.endObject();
    }
}
