package com.pelnobex.android.latch.commons.analytics;

import Ya.a_2;
import Ya.b_2;

/**
 * Each constant carries the lowercase string sent as the analytics position value, separate from
 * the constant name.
 */
public enum AnalyticsPosition {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    HEADER("header"),
    BACK("back");

    private static final a_2 $ENTRIES = b_2.a(values());

    private final String value;

    AnalyticsPosition(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
