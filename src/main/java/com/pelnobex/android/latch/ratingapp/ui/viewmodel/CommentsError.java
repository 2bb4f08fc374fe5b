/*
 * Single error kind, EMPTY, whose values are exposed through a Kotlin entries list created once.
 */
package com.pelnobex.android.latch.ratingapp.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentsError {
    EMPTY,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
