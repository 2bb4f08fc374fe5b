package com.pelnobex.android.latch.helpsupportform.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Only emptiness is checked for the description; there is no length rule.
 */
public enum DescriptionError {
    EMPTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
