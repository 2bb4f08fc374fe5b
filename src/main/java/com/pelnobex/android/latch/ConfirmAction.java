package com.pelnobex.android.latch;

import Ra.z_2;

import fb.q_2;

/**
 * Click handler for the confirm button: runs the optional button callback and then closes the
 * activity.
 */
final class ConfirmAction extends q_2 implements eb.a_2 {
    final F3.ConfirmButtonInfo confirmButton;
    final LatchFeedbackSuccessActivity activity;

    ConfirmAction(F3.ConfirmButtonInfo confirmButton, LatchFeedbackSuccessActivity activity) {
        super(0);
        this.confirmButton = confirmButton;
        this.activity = activity;
    }

    public final void confirm() {
        F3.ConfirmButtonInfo button = confirmButton;
        if (button != null) {
            eb.a_2 onClick = button.getOnClick();
            if (onClick != null) {
                // The button's own callback runs before finish, so it still sees a live activity.
                onClick.b();
            }
        }
        // The activity is always finished, even when there is no button or no callback.
        activity.finish();
    }

    @Override
    public Object b() {
        confirm();
        return z_2.a;
    }
}
