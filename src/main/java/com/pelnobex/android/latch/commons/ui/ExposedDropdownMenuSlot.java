/*
 * Identifies the two slots of an exposed dropdown menu, the text field and the dropdown; the enum
 * is package-private, so it is visible only inside this package.
 */
package com.pelnobex.android.latch.commons.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ExposedDropdownMenuSlot {
    TextField,
    Dropdown;

    private static final EnumEntries<ExposedDropdownMenuSlot> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExposedDropdownMenuSlot> getEntries() {
        return $ENTRIES;
    }
}
