package com.pelnobex.android.latch.notifications.newsession.network;

import collections.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import intrinsics.Intrinsics;

/**
 * Reads DeviceDetailsDTO; all four fields are optional Strings and none is required.
 */
public final class DeviceDetailsDTOJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    /**
     * One String adapter is shared, because all four fields have the same type and no qualifiers.
     */
    private final JsonAdapter stringAdapter;

    public DeviceDetailsDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        super();
        // The order sets the index: device 0, platform 1, app 2, os 3.
        JsonReader.Options options = JsonReader.Options.of("device", "platform", "app", "os");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, Util.emptySet(), "device");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public DeviceDetailsDTO fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.e();
        String device = null;
        String platform = null;
        String app = null;
        String os = null;
        while (reader.n()) {
            int index = reader.a0(this.options);
            // Unknown names are skipped instead of being rejected.
            if (index == -1) {
                reader.f0();
                reader.h0();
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
                device = (String) this.stringAdapter.fromJson(reader);
            }
        }
        reader.j();
        // A field that was never read stays null; an empty object gives a DTO with all fields
        // null.
        return new DeviceDetailsDTO(device, platform, app, os);
    }

    @Override
    public String toString() {
        // The capacity of 38 fits the text "GeneratedJsonAdapter(DeviceDetailsDTO)".
        String result = new StringBuilder(38).append("GeneratedJsonAdapter(").append("DeviceDetailsDTO").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
