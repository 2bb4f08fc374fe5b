/*
 * Lists the two ways the email field can fail validation. getEntries returns EMPTY then INVALID as
 * a list built once.
 */
package com.pelnobex.android.latch.login.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
