/*
 * Two error kinds, EMPTY and MISMATCH, exposed through a Kotlin entries list created once at class
 * load.
 */
package com.pelnobex.android.latch.register.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RepeatPasswordError {
    EMPTY,
    MISMATCH,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
