package com.pelnobex.android.latch.login.ui.viewmodel;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

/**
 * Password field error types.
 */
public enum PasswordError {
    /**
     * Empty field.
     */
    EMPTY
    ;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
