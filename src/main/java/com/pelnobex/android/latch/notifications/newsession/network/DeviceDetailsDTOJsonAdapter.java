/*
 * Converts DeviceDetailsDTO to and from a JSON object with Moshi, using one String adapter for all
 * four fields because they share a type. fromJson starts with every field null, fills each field
 * whose key appears and skips unknown keys. An empty object therefore yields a DTO with four
 * nulls, and a missing key raises no error. toJson writes the keys in the fixed order device,
 * platform, app, os.
 */
package com.pelnobex.android.latch.notifications.newsession.network;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailsDTOJsonAdapter extends JsonAdapter<DeviceDetailsDTO> {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public DeviceDetailsDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indices 0 through 3 that selectName returns, and the branches in
        // fromJson rely on them. If the names are reordered, those branches must be reordered to
        // match.
        JsonReader.Options options = JsonReader.Options.of("device", "platform", "app", "os");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "device");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public DeviceDetailsDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String device = null;
        String platform = null;
        String app = null;
        String os = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys outside the table return -1. Skipping the name and its value moves on to the
            // next member.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            continue;
                        } else {
                            os = (String) this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        app = (String) this.stringAdapter.fromJson(reader);
                    }
                } else {
                    platform = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                device = (String) this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new DeviceDetailsDTO(device, platform, app, os);
    }

    @Override
    public String toString() {
        // Capacity 38 matches the text length: 21 for the prefix, 16 for the class name and 1 for
        // the closing parenthesis.
        String result = new StringBuilder(38).append("GeneratedJsonAdapter(").append("DeviceDetailsDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, DeviceDetailsDTO value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("device");
        this.stringAdapter.toJson(writer, value.getDevice());
        writer.name("platform");
        this.stringAdapter.toJson(writer, value.getPlatform());
        writer.name("app");
        this.stringAdapter.toJson(writer, value.getApp());
        writer.name("os");
        this.stringAdapter.toJson(writer, value.getOs());
        writer.endObject();
    }
}
