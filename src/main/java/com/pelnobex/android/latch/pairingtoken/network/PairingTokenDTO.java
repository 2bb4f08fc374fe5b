/*
 * Immutable value holding a token string and two long values, bound by Moshi to the JSON keys
 * "token", "generated" and "expires". Equality, hashing, toString and copy each cover all three
 * fields, so two instances built from the same JSON compare equal.
 */
package com.pelnobex.android.latch.pairingtoken.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi codegen is asked for an adapter, and PairingTokenDTOJsonAdapter in this package reads and
 * writes these fields under the names on the constructor parameters.
 */
@JsonClass(generateAdapter = true)
public final class PairingTokenDTO {
    /**
     * Held and compared; its getter serves only the JSON adapter, which writes it back as "generated".
     */
    private final long creationTimeMillis;
    /**
     * Stored and compared only; no unit conversion or range check is done on it here.
     */
    private final long expirationSeconds;
    private final String tokenValue;

    /**
     * tokenValue must be non-null, and Kotlin's intrinsic check throws at once if it is null; the
     * two longs accept any value, including zero or negative ones.
     */
    public PairingTokenDTO(@Json(name = "token") String tokenValue, @Json(name = "generated") long creationTimeMillis, @Json(name = "expires") long expirationSeconds) {
        Intrinsics.checkNotNullParameter(tokenValue, "tokenValue");
        this.tokenValue = tokenValue;
        this.creationTimeMillis = creationTimeMillis;
        this.expirationSeconds = expirationSeconds;
    }

    /**
     * Builds a new instance from the given values rather than changing this one, so callers pass
     * every field, even those they keep.
     */
    public final PairingTokenDTO copy(@Json(name = "token") String tokenValue, @Json(name = "generated") long creationTimeMillis, @Json(name = "expires") long expirationSeconds) {
        Intrinsics.checkNotNullParameter(tokenValue, "tokenValue");
        return new PairingTokenDTO(tokenValue, creationTimeMillis, expirationSeconds);
    }

    public final long getCreationTimeMillis() {
        return this.creationTimeMillis;
    }

    public final long getExpirationSeconds() {
        return this.expirationSeconds;
    }

    public final String getTokenValue() {
        return this.tokenValue;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-multiplier combination of the three fields, so instances that are equal
        // under equals below always give equal hashes.
        return (((this.tokenValue.hashCode() * 31) + Long.hashCode(this.creationTimeMillis)) * 31) + Long.hashCode(this.expirationSeconds);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PairingTokenDTO(tokenValue=" + this.tokenValue + ", creationTimeMillis=" + this.creationTimeMillis + ", expirationSeconds=" + this.expirationSeconds + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingTokenDTO)) {
            return false;
        }
        PairingTokenDTO pairingTokenDTO = (PairingTokenDTO) obj;
        // Token strings are compared by value and both longs must match exactly; an object of any
        // other type is never equal.
        if (!Intrinsics.areEqual(this.tokenValue, pairingTokenDTO.tokenValue) || this.creationTimeMillis != pairingTokenDTO.creationTimeMillis || this.expirationSeconds != pairingTokenDTO.expirationSeconds) {
            return false;
        }
        return true;
    }
}
