/*
 * Lists the three ways a folder name can be rejected: left empty, too long, or already used by an
 * existing folder.
 */
package com.pelnobex.android.latch.folder.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NameError {
    EMPTY,
    TOO_LONG,
    EXISTING_FOLDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
