/*
 * Enumerates the backend environments the app can talk to, each carrying a base URL, a backend
 * version string and a build prefix. PROD is the only constant defined.
 */
package com.pelnobex.android.latch.api.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApiEnvironment {
    PROD("https://latch.service.example/", "3.0", "prod");

    private final String baseUrl;
    private final String backendVersion;
    private final String buildPrefix;

    /**
     * Built once from values(), so getEntries returns the same immutable list on every call
     * instead of a fresh array.
     */
    private static final EnumEntries<ApiEnvironment> ENTRIES = EnumEntriesKt.enumEntries(values());

    private ApiEnvironment(String baseUrl, String backendVersion, String buildPrefix) {
        this.baseUrl = baseUrl;
        this.backendVersion = backendVersion;
        this.buildPrefix = buildPrefix;
    }

    public static EnumEntries<ApiEnvironment> getEntries() {
        return ENTRIES;
    }

    public final String getBackendVersion() {
        return this.backendVersion;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getBuildPrefix() {
        return this.buildPrefix;
    }
}
