package com.pelnobex.android.latch.commons.ui;

import android.view.Gravity;

import androidx.core.view.GravityCompat;

import Ra.l_2;
import Ya.a_2;
import Ya.b_2;

/**
 * Text alignment choices that map onto Android gravity flags.
 */
public enum StyledTextAlignment {
    START,
    END,
    CENTER,
    BOTTOM,
    TOP;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * START and END use GravityCompat so they follow layout direction in right-to-left locales.
     */
    public final int toGravityTextView() {
        int gravity;
        switch (this) {
            case START:
                gravity = GravityCompat.START;
                break;
            case END:
                gravity = GravityCompat.END;
                break;
            case CENTER:
                gravity = Gravity.CENTER;
                break;
            case BOTTOM:
                gravity = Gravity.BOTTOM;
                break;
            case TOP:
                gravity = Gravity.TOP;
                break;
            default:
                // Unreachable while every constant has a case; adding a constant without a case
                // throws here.
                throw new l_2();
        }
        return gravity;
    }
}
