/*
 * Two error kinds, EMPTY and INVALID, exposed through a Kotlin entries list created once at class
 * load.
 */
package com.pelnobex.android.latch.register.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailError {
    EMPTY,
    INVALID,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
