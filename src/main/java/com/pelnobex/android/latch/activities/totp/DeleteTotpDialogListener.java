/*
 * Click listener for the confirm button of the TOTP delete dialog. It asks the application's
 * LatchManager to delete the account it was built with.
 */
package com.pelnobex.android.latch.activities.totp;

import android.content.DialogInterface;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.model.TotpAccount;

class DeleteTotpDialogListener implements DialogInterface.OnClickListener {

    final OperationsActivity parent;
    final TotpAccount account;

    DeleteTotpDialogListener(OperationsActivity parent, TotpAccount account) {
        this.parent = parent;
        this.account = account;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the account id is passed on, read when the button is clicked rather than when the
        // dialog is built.
        LatchApplication.getInstance().getLatchManager().removeTotp(account.getId());
    }
}
