/*
 * Immutable holder for a single url string read from JSON by Moshi, with value-based equality.
 * equals compares the url null-safely, and copy builds a new instance from the url it is given
 * rather than from this one.
 */
package com.pelnobex.android.latch.home.navigation.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PaymentUrlDTO {

    private final String url;

    public PaymentUrlDTO(@Json(name = "url") String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final PaymentUrlDTO copy(@Json(name = "url") String url) {
        return new PaymentUrlDTO(url);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentUrlDTO)) {
            return false;
        } else {
            PaymentUrlDTO otherDto = (PaymentUrlDTO)other;
            return Intrinsics.areEqual(this.url, otherDto.url);
        }
    }

    public int hashCode() {
        // A null url hashes to 0, so two instances with null urls are equal and hash alike.
        return this.url == null ? 0 : this.url.hashCode();
    }

    public String toString() {
        return "PaymentUrlDTO(url=" + this.url + ")";
    }
}
