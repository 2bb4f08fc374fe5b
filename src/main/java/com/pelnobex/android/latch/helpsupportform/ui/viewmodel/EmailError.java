package com.pelnobex.android.latch.helpsupportform.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Same values as the forgot-password EmailError, but a separate type in its own package.
 */
public enum EmailError {
    EMPTY,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
