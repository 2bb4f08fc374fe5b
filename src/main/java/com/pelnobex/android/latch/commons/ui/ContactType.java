/*
 * Lists the two kinds of contact detail, PHONE and EMAIL; getEntries returns them in declaration
 * order.
 */
package com.pelnobex.android.latch.commons.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    PHONE,
    EMAIL;

    private static final EnumEntries<ContactType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContactType> getEntries() {
        return $ENTRIES;
    }
}
