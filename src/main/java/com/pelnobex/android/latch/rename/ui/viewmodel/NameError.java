/*
 * Three name validation errors as enum constants, with getEntries returning a static EnumEntries
 * built once from values().
 */
package com.pelnobex.android.latch.rename.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NameError {
    EMPTY,
    TOO_LONG,
    EXISTING_FOLDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
