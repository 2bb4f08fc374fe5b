/*
 * Lists four status constants, NONE, PENDING, ERROR and READY, and exposes them through getEntries
 * in declaration order.
 */
package com.pelnobex.android.latch.home.latch.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Web3Status {
    NONE,
    PENDING,
    ERROR,
    READY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
