/*
 * Holds one general login error, INVALID_CREDENTIALS. getEntries exposes it as a one-element list
 * built once from values().
 */
package com.pelnobex.android.latch.login.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Generic error types.
 */
public enum GeneralError {
    /**
     * Credentials are invalid.
     */
    INVALID_CREDENTIALS
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
