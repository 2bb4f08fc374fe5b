package com.pelnobex.android.latch.home.navigation.network;

import R9.a_2;
import R9.b_2;

import fb.p_2;

@b_2(generateAdapter = true)
public final class PaymentUrlDTO {

    private final String url;

    public PaymentUrlDTO(@a_2(name = "url") String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final PaymentUrlDTO copy(@a_2(name = "url") String url) {
        return new PaymentUrlDTO(url);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentUrlDTO)) {
            return false;
        } else {
            PaymentUrlDTO otherDto = (PaymentUrlDTO)other;
            return p_2.a(this.url, otherDto.url);
        }
    }

    public int hashCode() {
        // A null url hashes to 0, which matches equals treating two null urls as equal.
        return this.url == null ? 0 : this.url.hashCode();
    }

    public String toString() {
        return "PaymentUrlDTO(url=" + this.url + ")";
    }
}
