/*
 * Enumerates NONE, FROM_SEE_ALL_SECTIONS and FROM_TITLE_SECTION; getEntries returns a list built
 * once from values(), in declaration order.
 */
package com.pelnobex.android.latch.faq.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaqInnerNav {
    NONE,
    FROM_SEE_ALL_SECTIONS,
    FROM_TITLE_SECTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
