package com.lordalin.mistica.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Defines common accessibility element types, such as Button or Link
 */
public enum AccesibilityElementType {
    Button,
    Link;

    /**
     * Built once from values() in declaration order, so every getEntries call shares the same
     * read-only list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
