package com.pelnobex.android.latch.config;

import Ya.a_2;
import Ya.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import fb.p_2;

/**
 * App languages; typeName is the lowercase language code, and parceling uses the constant name.
 */
public enum LatchLang implements Parcelable {
    EN("en"),
    ES("es"),
    PT("pt");

    private static final a_2 $ENTRIES = b_2.a(values());

    private final String typeName;

    LatchLang(String typeName) {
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
        // Writes name() rather than the code, so "EN" goes into the parcel, not "en".
        out.writeString(name());
    }

    public static final Parcelable.Creator<LatchLang> CREATOR = new LatchLangCreator();

    public static final class LatchLangCreator implements Parcelable.Creator {
        @Override
        public final LatchLang createFromParcel(Parcel parcel) {
            p_2.e(parcel, "parcel");
            // valueOf expects the constant name and throws on anything else, including null.
            return valueOf(parcel.readString());
        }

        @Override
        public final LatchLang[] newArray(int size) {
            return new LatchLang[size];
        }
    }
}
