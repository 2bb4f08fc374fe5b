/*
 * Three constants, NONE, QR_RESPONSE_PHONE_FACTOR and QR_RESPONSE_INVALID_QR, whose values are
 * cached once as a Kotlin entries list.
 */
package com.pelnobex.android.latch.qrscan.ui.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeMessageQrInfo {
    NONE,
    QR_RESPONSE_PHONE_FACTOR,
    QR_RESPONSE_INVALID_QR,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
