/*
 * Positive-button listener for the TOTP naming dialog built in TotpUriActivity.handleOtpUri. It
 * passes the trimmed text of the input field to saveTotp, so " Work " is saved as "Work".
 */
package com.pelnobex.android.latch.activities.totp;

import android.content.DialogInterface;
import android.widget.EditText;

class OtpRenameDialogListener implements DialogInterface.OnClickListener {

    final TotpUriActivity dialogHost;
    final EditText input;

    OtpRenameDialogListener(TotpUriActivity dialogHost, EditText input) {
        this.dialogHost = dialogHost;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogHost.saveTotp(input.getText().toString().trim());
    }
}
