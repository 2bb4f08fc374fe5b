package com.pelnobex.android.latch.login.ui.viewmodel;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

/**
 * Email field error types.
 */
public enum EmailError {
    /**
     * Empty field.
     */
    EMPTY,

    /**
     * Invalid format.
     */
    INVALID
    ;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
