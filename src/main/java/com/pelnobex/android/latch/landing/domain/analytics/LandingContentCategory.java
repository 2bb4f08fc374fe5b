/*
 * Enumerates two content categories, each holding a fixed lowercase string returned by
 * getTypeValue. getEntries exposes the constants in declaration order as a list built once from
 * values().
 */
package com.pelnobex.android.latch.landing.domain.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Category of landing content for analytics
 */
public enum LandingContentCategory {
    ORGANIC("organic"),
    CAMPAIGN("campaign")
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String typeValue;

    LandingContentCategory(final String typeValue) {
        this.typeValue = typeValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTypeValue() {
        return this.typeValue;
    }
}
