/*
 * Click listener for the cancel button of the TOTP delete confirmation built in
 * OperationsActivity. Its onClick does nothing, so cancelling deletes nothing.
 */
package com.pelnobex.android.latch.activities.totp;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final OperationsActivity parent;

    CancelDialogListener(OperationsActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // nop
    }
}
