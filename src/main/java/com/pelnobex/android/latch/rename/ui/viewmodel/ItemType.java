/*
 * Three item kinds, FOLDER, TOTP and LATCH, exposed through getEntries as a static EnumEntries
 * built once from values().
 */
package com.pelnobex.android.latch.rename.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
    FOLDER,
    TOTP,
    LATCH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
