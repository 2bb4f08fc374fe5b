/*
 * Enumerates the four home sections, each with a lowercase string tag returned by getTag;
 * getEntries returns a list built once from values() when the class loads.
 */
package com.pelnobex.android.latch.home.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeSection {
    LATCHES("latches"),
    NAVIGATION("navigation"),
    TOTP("totp"),
    HELP("help");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String tag;

    private HomeSection(String tag) {
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTag() {
        return this.tag;
    }
}
