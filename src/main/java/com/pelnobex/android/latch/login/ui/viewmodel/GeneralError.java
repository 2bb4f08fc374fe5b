package com.pelnobex.android.latch.login.ui.viewmodel;

import enums.EnumEntries;
import enums.EnumEntriesUtil;

/**
 * Generic error types.
 */
public enum GeneralError {
    /**
     * Credentials are invalid.
     */
    INVALID_CREDENTIALS
    ;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesUtil.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
