package com.pelnobex.android.latch.register.ui.viewmodel;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum PasswordError {
    INVALID,
    ;

    /**
     * Built once from values(); the single entry is INVALID.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
