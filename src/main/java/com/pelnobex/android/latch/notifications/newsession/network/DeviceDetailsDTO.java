/*
 * Carries four optional device description strings, device, platform, app and os, each mapped to
 * the JSON key of the same name. No field is checked for null, so any mix of missing values makes
 * a valid instance. Equality compares all four fields with null-aware checks. hashCode folds them
 * in declaration order, and copy builds a new instance from its arguments.
 */
package com.pelnobex.android.latch.notifications.newsession.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeviceDetailsDTO {
    private final String device;
    private final String platform;
    private final String app;
    private final String os;

    public DeviceDetailsDTO(
            @Json(name = "device") final String device,
            @Json(name = "platform") final String platform,
            @Json(name = "app") final String app,
            @Json(name = "os") final String os
    ) {
        super();
        this.device = device;
        this.platform = platform;
        this.app = app;
        this.os = os;
    }

    public final String getApp() {
        return this.app;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final DeviceDetailsDTO copy(
            @Json(name = "device") final String device,
            @Json(name = "platform") final String platform,
            @Json(name = "app") final String app,
            @Json(name = "os") final String os
    ) {
        return new DeviceDetailsDTO(device, platform, app, os);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceDetailsDTO)) {
            return false;
        }
        DeviceDetailsDTO dto = (DeviceDetailsDTO) o;
        // Intrinsics.areEqual treats two nulls as equal, so instances that lack the same fields
        // still match.
        if (!Intrinsics.areEqual(device, dto.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, dto.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(app, dto.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(os, dto.os)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String device = this.device;
        // Each step multiplies the running hash by 31 and adds the next field's hash, counting
        // null as 0. Device "a" (hash 97) with the other fields null gives 97 × 31³ = 2,889,727,
        // and all null gives 0.
        int result = (device == null ? 0 : device.hashCode()) * 31;
        String platform = this.platform;
        result = (result + (platform == null ? 0 : platform.hashCode())) * 31;
        String app = this.app;
        result = (result + (app == null ? 0 : app.hashCode())) * 31;
        String os = this.os;
        return result + (os != null ? os.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceDetailsDTO(device=" + device + ", platform=" + platform + ", app=" + app + ", os=" + os + ")";
    }
}
