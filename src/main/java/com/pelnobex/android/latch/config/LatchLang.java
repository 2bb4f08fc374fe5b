/*
 * Lists the app languages, each holding its lowercase two-letter code in typeName. It is
 * Parcelable by constant name: writeToParcel stores name() and the CREATOR passes that string to
 * valueOf, so a parcel holds "EN", not "en".
 */
package com.pelnobex.android.latch.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum LatchLang implements Parcelable {
    EN("en"),
    ES("es"),
    PT("pt");

    private static final EnumEntries<LatchLang> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String typeName;

    LatchLang(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries<LatchLang> getEntries() {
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
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final Parcelable.Creator<LatchLang> CREATOR = new LatchLangCreator();

    public static final class LatchLangCreator implements Parcelable.Creator {
        @Override
        public final LatchLang createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading "en" here would fail: valueOf matches the uppercase constant name exactly
            // and throws IllegalArgumentException otherwise, or NullPointerException on a null
            // string.
            return valueOf(parcel.readString());
        }

        @Override
        public final LatchLang[] newArray(int size) {
            return new LatchLang[size];
        }
    }
}
