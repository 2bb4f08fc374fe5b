/*
 * Payment state enum that pairs each constant with a lowercase wire string and can travel in a
 * Parcel. Parcelling writes the constant's name, not its value string, and ParcelCreator reads it
 * back with valueOf, so both sides match only while the constant names stay unchanged.
 */
package com.pelnobex.android.latch.home.navigation.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.Parcel;
import android.os.Parcelable;

public enum PaymentStatus implements Parcelable {
    /**
     * NONE maps to the empty string and the others to their lowercase names, so UNPAID gives
     * "unpaid".
     */
    NONE(""), PAID("paid"), UNPAID("unpaid"), PENDING("pending");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<PaymentStatus> CREATOR = new ParcelCreator();

    private final String value;

    PaymentStatus(String value) {

        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public PaymentStatus createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException when the name read back matches no constant.
            return PaymentStatus.valueOf(parcel.readString());
        }

        @Override
        public PaymentStatus[] newArray(int size) {
            return new PaymentStatus[size];
        }
    }
}
