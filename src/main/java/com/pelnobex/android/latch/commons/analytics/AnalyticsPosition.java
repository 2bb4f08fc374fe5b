/*
 * Lists the screen positions an analytics event can name, each paired with the fixed lowercase
 * string that getValue returns; getEntries returns all five constants in declaration order.
 */
package com.pelnobex.android.latch.commons.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsPosition {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    HEADER("header"),
    BACK("back");

    private static final EnumEntries<AnalyticsPosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AnalyticsPosition(String value) {
        this.value = value;
    }

    public static EnumEntries<AnalyticsPosition> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
