/*
 * Tags data with one of two business models whose typeName repeats the constant name. It is
 * Parcelable: writeToParcel writes name() and the CREATOR hands that string to valueOf, so the two
 * must stay in step for a value to survive a Bundle or Intent.
 */
package com.pelnobex.android.latch.commons.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum BusinessModelType implements Parcelable {
    B2C("B2C"),
    B2B("B2B");

    private static final EnumEntries<BusinessModelType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String typeName;

    BusinessModelType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<BusinessModelType> getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return typeName;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final Parcelable.Creator<BusinessModelType> CREATOR = new BusinessModelTypeCreator();

    public static final class BusinessModelTypeCreator implements Parcelable.Creator {
        @Override
        public final BusinessModelType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A string that is not exactly "B2C" or "B2B" makes valueOf throw
            // IllegalArgumentException, and a null string throws NullPointerException.
            return valueOf(parcel.readString());
        }

        @Override
        public final BusinessModelType[] newArray(int size) {
            return new BusinessModelType[size];
        }
    }
}
