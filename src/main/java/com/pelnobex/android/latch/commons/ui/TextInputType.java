/*
 * Lists the text input kinds TEXT, TEXT_AREA, EMAIL and PASSWORD; getEntries returns them in
 * declaration order.
 */
package com.pelnobex.android.latch.commons.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextInputType {
    TEXT,
    TEXT_AREA,
    EMAIL,
    PASSWORD;

    private static final EnumEntries<TextInputType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TextInputType> getEntries() {
        return $ENTRIES;
    }
}
