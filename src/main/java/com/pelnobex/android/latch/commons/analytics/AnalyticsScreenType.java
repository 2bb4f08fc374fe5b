/*
 * Names the app screens that analytics events are tagged with, each holding a lowercase typeName
 * for reporting. It is Parcelable so a screen can travel in a Bundle or Intent: writeToParcel
 * stores only the constant's name, and the CREATOR turns that name back into the same constant.
 */
package com.pelnobex.android.latch.commons.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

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

    private static final EnumEntries<AnalyticsScreenType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    AnalyticsScreenType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Reporting string for the screen, set once per constant; it is never written to a Parcel.
     */
    private final String typeName;

    public static EnumEntries<AnalyticsScreenType> getEntries() {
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
        // Storing name() rather than typeName means a renamed constant can no longer be read back
        // from a parcel written before the rename.
        out.writeString(name());
    }

    public static final Parcelable.Creator<AnalyticsScreenType> CREATOR = new AnalyticsScreenTypeCreator();

    public static final class AnalyticsScreenTypeCreator implements Parcelable.Creator {
        @Override
        public final AnalyticsScreenType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name no constant has, and
            // NullPointerException if the parcel held a null string.
            return valueOf(parcel.readString());
        }

        @Override
        public final AnalyticsScreenType[] newArray(int size) {
            return new AnalyticsScreenType[size];
        }
    }
}
