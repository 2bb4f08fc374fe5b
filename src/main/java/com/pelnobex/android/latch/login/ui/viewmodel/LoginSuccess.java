package com.pelnobex.android.latch.login.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event on a successful login.
 */
public enum LoginSuccess {
    /**
     * A new user has logged in.
     */
    NEW_USER,

    /**
     * A different user has logged in.
     */
    USER_CHANGED
    ;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
