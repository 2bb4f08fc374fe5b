/*
 * Holds the one password field error, EMPTY. getEntries exposes it as a one-element list built
 * once from values().
 */
package com.pelnobex.android.latch.login.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Password field error types.
 */
public enum PasswordError {
    /**
     * Empty field.
     */
    EMPTY
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
