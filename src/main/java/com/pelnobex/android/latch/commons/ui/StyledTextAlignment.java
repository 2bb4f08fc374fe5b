/*
 * Lists the alignments available to styled text and converts each one to an Android gravity bit
 * mask through toGravityTextView.
 */
package com.pelnobex.android.latch.commons.ui;

import android.view.Gravity;

import androidx.core.view.GravityCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StyledTextAlignment {
    START,
    END,
    CENTER,
    BOTTOM,
    TOP;

    private static final EnumEntries<StyledTextAlignment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StyledTextAlignment> getEntries() {
        return $ENTRIES;
    }

    /**
     * START and END become relative gravities that follow the layout direction, so they flip in
     * right-to-left layouts; CENTER centers on both axes, while TOP and BOTTOM set only vertical
     * bits and leave horizontal alignment unset.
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
            // No current constant reaches this; a constant added without its own case throws
            // NoWhenBranchMatchedException when converted.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return gravity;
    }
}
