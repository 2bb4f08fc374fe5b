package com.pelnobex.android.latch.home.latch.viewmodel;

import Ya.a_2;
import Ya.b_2;

/**
 * Four states with no payload; the order of the constants fixes their ordinals and the order of
 * the entries list.
 */
public enum Web3Status {
    NONE,
    PENDING,
    ERROR,
    READY;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
