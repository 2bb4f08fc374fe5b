package com.pelnobex.android.latch.commons.ui;

import Ya.a_2;
import Ya.b_2;

/**
 * Identifies the two slots of the dropdown layout.
 */
enum ExposedDropdownMenuSlot {
    TextField,
    Dropdown;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
