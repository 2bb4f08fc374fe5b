/*
 * Three ordered position markers, START, MIDDLE and END, whose values are exposed through a Kotlin
 * entries list built once.
 */
package com.pelnobex.android.latch.operationlog.ui.screen.operations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeIndexItem {
    START,
    MIDDLE,
    END,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
