package com.pelnobex.android.latch.commons.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import Ya.a_2;
import Ya.b_2;

import fb.p_2;

/**
 * Business model tag, parceled by constant name; typeName happens to equal the name here.
 */
public enum BusinessModelType implements Parcelable {
    B2C("B2C"),
    B2B("B2B");

    private static final a_2 $ENTRIES = b_2.a(values());

    private final String typeName;

    BusinessModelType(String typeName) {
        this.typeName = typeName;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        p_2.e(out, "out");
        // Writes name() so createFromParcel can rebuild the constant with valueOf.
        out.writeString(name());
    }

    public static final Parcelable.Creator<BusinessModelType> CREATOR = new BusinessModelTypeCreator();

    public static final class BusinessModelTypeCreator implements Parcelable.Creator {
        @Override
        public final BusinessModelType createFromParcel(Parcel parcel) {
            p_2.e(parcel, "parcel");
            // An unknown or null string makes valueOf throw instead of returning null.
            return valueOf(parcel.readString());
        }

        @Override
        public final BusinessModelType[] newArray(int size) {
            return new BusinessModelType[size];
        }
    }
}
