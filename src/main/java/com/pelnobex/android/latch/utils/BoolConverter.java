/*
 * Maps true to 1 and false to 0 through one static method.
 */
package com.pelnobex.android.latch.utils;

public final class BoolConverter {

    public static final int toInt(boolean b) {
        return b ? 1 : 0;
    }
}
