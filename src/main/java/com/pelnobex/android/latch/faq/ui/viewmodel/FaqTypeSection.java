/*
 * Enumerates MENU, LIST and DETAILS; the entries list is built once from values() and returned in
 * declaration order.
 */
package com.pelnobex.android.latch.faq.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaqTypeSection {
    MENU,
    LIST,
    DETAILS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
