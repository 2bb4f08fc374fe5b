/*
 * Holds the count from a password check, kept as a String rather than a number.
 * HistoryEntry.getPasswordBreach creates it, and equality, hashing and text all rest on that one
 * field.
 */
package com.pelnobex.android.latch.breach.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class PasswordCheck {

    @SerializedName("count")
    private String count;

    public final String getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PasswordCheck) {
                PasswordCheck other = (PasswordCheck) o;
                if (Intrinsics.areEqual(count, other.count)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null count hashes to 0, and the hash agrees with equals on the single field.
        return count != null ? count.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PasswordBreach(count=" + count + ")";
    }
}
