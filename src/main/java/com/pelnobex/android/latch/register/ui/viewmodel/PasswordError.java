/*
 * Single error kind, INVALID, whose values are exposed through a Kotlin entries list created once.
 */
package com.pelnobex.android.latch.register.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PasswordError {
    INVALID,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
