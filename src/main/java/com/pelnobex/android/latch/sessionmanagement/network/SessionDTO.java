/*
 * Holds one login session as six nullable strings exchanged as JSON, compared by value over all
 * six fields. The constructor's @Json names map the JSON keys "app" and "os" onto appVersion and
 * osVersion, while the other four keys match their field names. Instances never change after
 * construction. copy, equals, hashCode and toString each go through the same six fields in the
 * same order, so a new field has to be added to each of them and to the adapter.
 */
package com.pelnobex.android.latch.sessionmanagement.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

/**
 * Asks Moshi to serialize this class through a separate adapter class instead of by reflection.
 */
@JsonClass(generateAdapter = true)
public final class SessionDTO {
    private final String platform;
    private final String appVersion;
    private final String device;
    private final String osVersion;
    private final String ip;
    private final String lastUsed;

    public SessionDTO(@Json(name = "platform") String platform, @Json(name = "app") String appVersion,
            @Json(name = "device") String device, @Json(name = "os") String osVersion,
            @Json(name = "ip") String ip, @Json(name = "lastUsed") String lastUsed) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.device = device;
        this.osVersion = osVersion;
        this.ip = ip;
        this.lastUsed = lastUsed;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getDevice() {
        return device;
    }

    public final String getIp() {
        return ip;
    }

    public final String getLastUsed() {
        return lastUsed;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getPlatform() {
        return platform;
    }

    /**
     * Builds a new instance from the six arguments alone and reuses no current field, so changing
     * one value still means passing all six.
     */
    public final SessionDTO copy(@Json(name = "platform") String platform, @Json(name = "app") String appVersion,
            @Json(name = "device") String device, @Json(name = "os") String osVersion,
            @Json(name = "ip") String ip, @Json(name = "lastUsed") String lastUsed) {
        return new SessionDTO(platform, appVersion, device, osVersion, ip, lastUsed);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDTO)) {
            return false;
        }
        SessionDTO other = (SessionDTO) o;
        // Objects.equals lets two null fields compare equal, so a session with no ip equals
        // another with no ip when the other fields match.
        return Objects.equals(platform, other.platform)
                && Objects.equals(appVersion, other.appVersion)
                && Objects.equals(device, other.device)
                && Objects.equals(osVersion, other.osVersion)
                && Objects.equals(ip, other.ip)
                && Objects.equals(lastUsed, other.lastUsed);
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((((p*31+a)*31+d)*31+o)*31+i)*31+l, counting null as 0, with int
        // overflow wrapping silently. For example, if only lastUsed is set the result is
        // lastUsed.hashCode(), and if only ip is set with hash 5 the result is 155.
        int result = (platform == null ? 0 : platform.hashCode()) * 31;
        result = (result + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        result = (result + (device == null ? 0 : device.hashCode())) * 31;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        result = (result + (ip == null ? 0 : ip.hashCode())) * 31;
        return result + (lastUsed != null ? lastUsed.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SessionDTO(platform=" + platform + ", appVersion=" + appVersion + ", device=" + device
                + ", osVersion=" + osVersion + ", ip=" + ip + ", lastUsed=" + lastUsed + ")";
    }
}
