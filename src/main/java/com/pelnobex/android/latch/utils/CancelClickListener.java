/*
 * Handles the Cancel button of a ProgressDialogHelper dialog. It dismisses the dialog, marks the
 * helper cancelled so isCancelled returns true, and finishes the activity when requested.
 */
package com.pelnobex.android.latch.utils;

import android.app.Activity;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ProgressDialogHelper owner;
    final boolean finishActivity;
    final Activity activity;

    CancelClickListener(ProgressDialogHelper owner, boolean finishActivity, Activity activity) {
        this.owner = owner;
        this.finishActivity = finishActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.dialog.dismiss();
        // Set after dismiss, so by the time isCancelled reports true the dialog is already gone.
        this.owner.cancelled = true;
        if (this.finishActivity) {
            this.activity.finish();
        }
    }
}
