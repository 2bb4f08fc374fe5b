/*
 * Immutable result of a domain check: a nullable bad-domain flag plus confidence and reason
 * strings. Each field is tied to its JSON key by @Json on the constructor parameters. equals and
 * hashCode compare and combine all three fields, nulls included.
 */
package com.pelnobex.android.latch.secondfactorwebbrowsing.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CheckDomainEsetResultDTO {
    private final Boolean badDomain;
    private final String confidence;
    private final String reason;

    /**
     * All three values may be null and are stored unchecked, so keys absent from the JSON arrive
     * here as null.
     */
    public CheckDomainEsetResultDTO(@Json(name = "bad_domain") Boolean bool, @Json(name = "confidence") String str, @Json(name = "reason") String str2) {
        this.badDomain = bool;
        this.confidence = str;
        this.reason = str2;
    }

    public final Boolean getBadDomain() {
        return this.badDomain;
    }

    public final String getConfidence() {
        return this.confidence;
    }

    public final String getReason() {
        return this.reason;
    }

    public String toString() {
        return "CheckDomainEsetResultDTO(badDomain=" + this.badDomain + ", confidence=" + this.confidence + ", reason=" + this.reason + ")";
    }

    /**
     * Builds a new instance only from the given arguments; nothing is taken from this one.
     */
    public final CheckDomainEsetResultDTO copy(@Json(name = "bad_domain") Boolean bool, @Json(name = "confidence") String str, @Json(name = "reason") String str2) {
        return new CheckDomainEsetResultDTO(bool, str, str2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckDomainEsetResultDTO)) {
            return false;
        }
        CheckDomainEsetResultDTO checkDomainEsetResultDTO = (CheckDomainEsetResultDTO) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two DTOs whose fields are all null
        // compare equal.
        return Intrinsics.areEqual(this.badDomain, checkDomainEsetResultDTO.badDomain) && Intrinsics.areEqual(this.confidence, checkDomainEsetResultDTO.confidence) && Intrinsics.areEqual(this.reason, checkDomainEsetResultDTO.reason);
    }

    public int hashCode() {
        Boolean bool = this.badDomain;
        // Null fields count as 0, and the running value is multiplied by 31 before adding each
        // next field. For example, all-null fields give (0*31+0)*31+0 = 0.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.confidence;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.reason;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
