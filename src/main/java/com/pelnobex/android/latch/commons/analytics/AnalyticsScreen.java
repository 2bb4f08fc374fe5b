/*
 * Lists the screens reported to analytics and gives each one its reported name, the constant name
 * in lower case (TOTP_QR_SCAN reports "totp_qr_scan"). It is parcelled as its constant name.
 */
package com.pelnobex.android.latch.commons.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Screens reported to analytics when they are shown; getScreenName gives the reported name.
 */
public enum AnalyticsScreen implements Parcelable {
    TUTORIALS,
    TOTP_QR_SCAN,
    SAFE_NAVIGATION_TUTORIALS_VINCULATION,
    SAFE_NAVIGATION_VINCULATION_TUTORIALS_BLUETOOTH;

    public final String getScreenName() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final Parcelable.Creator<AnalyticsScreen> CREATOR = new Parcelable.Creator<AnalyticsScreen>() {
        @Override
        public AnalyticsScreen createFromParcel(Parcel parcel) {
            // Reads back the name written by writeToParcel; valueOf throws if the name matches no
            // constant.
            return valueOf(parcel.readString());
        }

        @Override
        public AnalyticsScreen[] newArray(int size) {
            return new AnalyticsScreen[size];
        }
    };
}
