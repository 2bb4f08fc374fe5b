/*
 * Holds install referrer data, compares it by value and renders it as text. The data is the
 * referrer URL, click time and install time in seconds, an instant-experience flag and an install
 * version. getInstallationType returns ORGANIC when the URL is null or empty, or when it exactly
 * matches a default Google/organic utm pair, and CAMPAIGN for any other URL. toDebugString adds
 * readable dates by formatting each non-null timestamp with TimeFormatter.
 */
package com.pelnobex.android.latch.installreferrer;

import dates.TimeFormatter;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InstallReferrerInfo {

    private static final Companion Companion = new Companion(null);
    /**
     * These are the three spellings of the not-set placeholder, including a percent-encoded space;
     * both lists below append them.
     */
    private static final List<String> NOT_SET_VALUES = CollectionsKt.listOf("not set", "not_set", "not%20set");
    /**
     * Accepted utm_source values: the two Google names plus the three not-set forms, five in all.
     */
    private static final List<String> GOOGLE_SOURCES = CollectionsKt.plus(CollectionsKt.listOf("google", "google-play"), NOT_SET_VALUES);
    /**
     * Accepted utm_medium values: organic plus the three not-set forms, four in all.
     */
    private static final List<String> ORGANIC_SOURCES = CollectionsKt.plus(CollectionsKt.listOf("organic"), NOT_SET_VALUES);
    /**
     * Every field may be null; the methods below print null, skip the date or hash null to 0.
     */
    private final Long appInstallTimeSeconds;
    private final Boolean instantExperienceLaunched;
    private final String installVersion;
    private final String referrerUrl;
    private final Long referrerClickTimeSeconds;

    public InstallReferrerInfo(String referrerUrl, Long referrerClickTimeSeconds, Long appInstallTimeSeconds, Boolean instantExperienceLaunched, String installVersion) {
        this.referrerUrl = referrerUrl;
        this.referrerClickTimeSeconds = referrerClickTimeSeconds;
        this.appInstallTimeSeconds = appInstallTimeSeconds;
        this.instantExperienceLaunched = instantExperienceLaunched;
        this.installVersion = installVersion;
    }

    public final String getReferrerUrl() {
        return this.referrerUrl;
    }

    public final String toDebugString() {
        String url = this.referrerUrl;
        Long clickTime = this.referrerClickTimeSeconds;
        String clickDate;
        // A date is formatted only when a click time exists; otherwise the date line prints null.
        if (clickTime != null) {
            long clickSeconds = clickTime.longValue();
            clickDate = TimeFormatter.format(clickSeconds);
        } else {
            clickDate = null;
        }

        Long installTime = this.appInstallTimeSeconds;
        String installDate;
        if (installTime != null) {
            long installSeconds = installTime.longValue();
            installDate = TimeFormatter.format(installSeconds);
        } else {
            installDate = null;
        }

        Boolean instantLaunched = this.instantExperienceLaunched;
        String version = this.installVersion;
        // Each value sits in brackets, so null shows as [null] and an empty string as [].
        return "\n>> referrerUrl:\n[" + url + "]\n>> referrerClickTimeSeconds:\n[" + clickTime + "]\n[date = " + clickDate + "]\n\n>> appInstallTimeSeconds:\n[" + installTime + "]\n[date = " + installDate + "]\n\n>> instantExperienceLaunched:\n[" + instantLaunched + "]\n\n>> installVersion:\n[" + version + "]";
    }

    public final InstallReferrerInfo.InstallationType getInstallationType() {
        String url = this.referrerUrl;
        // A null or empty URL skips the matching and falls through to ORGANIC below.
        if (url != null) {
            if (url.length() != 0) {
                // A referrer that is only one of the default utm_source/utm_medium pairs counts as organic
                Iterable<String> sources = GOOGLE_SOURCES;
                // The loops build every source and medium pair, 5 × 4 = 20 strings, on each call;
                // for example, source google with medium organic gives
                // utm_source=google&utm_medium=organic.
                Collection<String> combinations = new ArrayList<>();
                Iterator<String> sourceIterator = sources.iterator();

                while (sourceIterator.hasNext()) {
                    String source = sourceIterator.next();
                    Iterable<String> mediums = ORGANIC_SOURCES;
                    Collection<String> formatted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediums, 10));
                    Iterator<String> mediumIterator = mediums.iterator();

                    while (mediumIterator.hasNext()) {
                        String medium = mediumIterator.next();
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        Object[] formatArgs = new Object[]{source, medium};
                        // Format inserts only %s strings, so the default locale does not change
                        // the result.
                        String s = String.format("utm_source=%s&utm_medium=%s", Arrays.copyOf(formatArgs, formatArgs.length));
                        formatted.add(s);
                    }

                    CollectionsKt.addAll(combinations, formatted);
                }

                List<String> list = (List<String>) combinations;
                // The match is exact and case-sensitive on the whole URL.
                // utm_source=google-play&utm_medium=not_set is ORGANIC, but any extra parameter,
                // reversed order or different case gives CAMPAIGN.
                return list.contains(url) ? InstallReferrerInfo.InstallationType.ORGANIC : InstallReferrerInfo.InstallationType.CAMPAIGN;
            }
        }

        return InstallReferrerInfo.InstallationType.ORGANIC;
    }

    /**
     * Two objects are equal only when all five fields match under null-safe equality.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InstallReferrerInfo)) {
            return false;
        } else {
            InstallReferrerInfo other = (InstallReferrerInfo) o;
            if (!Intrinsics.areEqual(this.referrerUrl, other.referrerUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referrerClickTimeSeconds, other.referrerClickTimeSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appInstallTimeSeconds, other.appInstallTimeSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instantExperienceLaunched, other.instantExperienceLaunched)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.installVersion, other.installVersion);
            }
        }
    }

    public int hashCode() {
        String url = this.referrerUrl;
        int versionHash = 0;
        int urlHash = url == null ? 0 : url.hashCode();
        Long time = this.referrerClickTimeSeconds;
        int clickHash = time == null ? 0 : time.hashCode();
        time = this.appInstallTimeSeconds;
        int installHash = time == null ? 0 : time.hashCode();
        Boolean instantLaunched = this.instantExperienceLaunched;
        int instantHash = instantLaunched == null ? 0 : instantLaunched.hashCode();
        String version = this.installVersion;
        if (version != null) {
            versionHash = version.hashCode();
        }

        // Combines the five field hashes with multiplier 31, with null counting as 0, so equal
        // objects hash equally; int overflow wraps.
        return ((((urlHash * 31 + clickHash) * 31 + installHash) * 31 + instantHash) * 31) + versionHash;
    }

    public String toString() {
        return "InstallReferrerInfo(referrerUrl=" + this.referrerUrl + ", referrerClickTimeSeconds=" + this.referrerClickTimeSeconds + ", appInstallTimeSeconds=" + this.appInstallTimeSeconds + ", instantExperienceLaunched=" + this.instantExperienceLaunched + ", installVersion=" + this.installVersion + ")";
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * These are the results of getInstallationType; no other value is produced.
     */
    public static enum InstallationType {
        ORGANIC(),
        CAMPAIGN();

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
