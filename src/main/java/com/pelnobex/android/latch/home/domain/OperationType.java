/*
 * Marks an operation as informational or critical, and lets that value travel in a Parcel under
 * its constant name.
 */
package com.pelnobex.android.latch.home.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationType implements Parcelable {
    INFO,
    CRITICAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<OperationType> CREATOR = new ParcelCreator();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Because the constant name is written, renaming a constant stops valueOf from reading
        // parcels that hold the old name.
        out.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<OperationType> {
        @Override
        public final OperationType createFromParcel(Parcel parcel) {
            // valueOf throws if the string is null or names no constant.
            return OperationType.valueOf(parcel.readString());
        }

        @Override
        public final OperationType[] newArray(int i) {
            return new OperationType[i];
        }
    }
}
