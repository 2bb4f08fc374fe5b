/*
 * Builds a ProgressDialog that the user cannot dismiss, with an optional Cancel button. Its
 * CancelClickListener dismisses the dialog and sets the cancelled flag that isCancelled reads.
 * Callers show the dialog through getDialog.
 */
package com.pelnobex.android.latch.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.pelnobex.android.latch.R;

public class ProgressDialogHelper {
    ProgressDialog dialog;
    boolean cancelled = false;

    public ProgressDialogHelper(Activity activity, String text, boolean finishActivity, boolean cancelButton) {
        this.dialog = new ProgressDialog(activity);
        this.dialog.setMessage(text);
        this.dialog.setIndeterminate(false);
        // Back presses and outside taps do not dismiss it, so the Cancel button, when present, is
        // the user's only way out.
        this.dialog.setCancelable(false);
        if (cancelButton) {
            this.dialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getText(R.string.cancel), new CancelClickListener(this, finishActivity, activity));
        }
    }

    public ProgressDialog getDialog() {
        return this.dialog;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}
