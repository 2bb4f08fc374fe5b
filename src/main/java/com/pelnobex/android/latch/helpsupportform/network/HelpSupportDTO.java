/*
 * Holds the one boolean that a help-support response carries under the JSON key result, as an
 * immutable value object that Moshi reads and writes through HelpSupportDTOJsonAdapter.
 */
package com.pelnobex.android.latch.helpsupportform.network;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HelpSupportDTO {

    private final boolean result;

    public HelpSupportDTO(@Json(name = "result") boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return this.result;
    }

    /**
     * Returns a new object rather than changing this one, because result is final.
     */
    public final HelpSupportDTO copy(@Json(name = "result") boolean result) {
        return new HelpSupportDTO(result);
    }

    /**
     * Two instances are equal exactly when their result flags match, so every true instance equals
     * every other, and hashCode follows the same rule.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HelpSupportDTO)) {
            return false;
        } else {
            HelpSupportDTO other = (HelpSupportDTO) object;
            return this.result == other.result;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.result);
    }

    public String toString() {
        return "HelpSupportDTO(result=" + this.result + ")";
    }
}
