/*
 * The negative button handler for the closed-parents dialog: it only dismisses the dialog, leaving
 * the latch unchanged and the notification screen open.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    // Attributes
    final AccessAttemptClickListener owner;

    CancelDialogListener(AccessAttemptClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
