/*
 * Names the two ways an entered email can fail, empty or not valid, and getEntries returns them in
 * declaration order.
 */
package com.pelnobex.android.latch.forgotpassword.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailError {
    EMPTY,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
