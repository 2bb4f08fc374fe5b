/*
 * Runs when the success screen's confirm button is pressed: first the button's own click callback,
 * if it has one, then it closes the activity.
 */
package com.pelnobex.android.latch;

import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmAction extends Lambda implements Function0 {
    final ConfirmButtonInfo confirmButton;
    final LatchFeedbackSuccessActivity activity;

    ConfirmAction(ConfirmButtonInfo confirmButton, LatchFeedbackSuccessActivity activity) {
        super(0);
        this.confirmButton = confirmButton;
        this.activity = activity;
    }

    /**
     * A null button or a null callback is skipped. finish is called in every case, after the
     * callback, so the callback still runs while the activity is open.
     */
    public final void confirm() {
        ConfirmButtonInfo button = confirmButton;
        if (button != null) {
            Function0<Unit> onClick = button.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
        activity.finish();
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }
}
