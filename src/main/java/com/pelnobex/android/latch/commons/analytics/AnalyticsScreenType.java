package com.pelnobex.android.latch.commons.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import Ya.a_2;
import Ya.b_2;

import fb.p_2;

/**
 * Screen identifiers for analytics; getTypeName gives the reported string, while parceling uses
 * the constant name.
 */
public enum AnalyticsScreenType implements Parcelable {
    HOME("home"),
    LOGIN("login"),
    TOTP("totp"),
    LATCH("latch"),
    HELP("help"),
    CONFIGURATION("configuration"),
    REGISTER("register"),
    ONBOARDING("onboarding"),
    TUTORIAL("tutorial"),
    ALERTS("alerts"),
    SAFE_NAVIGATION("safe_navigation");

    private static final a_2 $ENTRIES = b_2.a(values());

    AnalyticsScreenType(String typeName) {
        this.typeName = typeName;
    }

    private final String typeName;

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
        // The constant name, not typeName, is written, so renaming a constant breaks reading
        // parcels written before the rename.
        out.writeString(name());
    }

    public static final Parcelable.Creator<AnalyticsScreenType> CREATOR = new AnalyticsScreenTypeCreator();

    public static final class AnalyticsScreenTypeCreator implements Parcelable.Creator {
        @Override
        public final AnalyticsScreenType createFromParcel(Parcel parcel) {
            p_2.e(parcel, "parcel");
            // valueOf throws on an unknown name or a null string, so reading must match what
            // writeToParcel wrote.
            return valueOf(parcel.readString());
        }

        @Override
        public final AnalyticsScreenType[] newArray(int size) {
            return new AnalyticsScreenType[size];
        }
    }
}
