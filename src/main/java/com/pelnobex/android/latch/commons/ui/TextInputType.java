package com.pelnobex.android.latch.commons.ui;

import Ya.a_2;
import Ya.b_2;

/**
 * Input field kinds; each constant names one kind of text field.
 */
public enum TextInputType {
    TEXT,
    TEXT_AREA,
    EMAIL,
    PASSWORD;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
