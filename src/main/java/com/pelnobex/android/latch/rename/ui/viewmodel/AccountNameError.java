/*
 * Single-value enum for an account-name validation error, with getEntries returning the
 * EnumEntries built once from values().
 */
package com.pelnobex.android.latch.rename.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountNameError {
    TOO_LONG;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
