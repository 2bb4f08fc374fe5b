/*
 * Handles the negative button of the BiometricPrompt built in AuthDialog. It ignores the dialog
 * and the button index and always reports onCancel to the listener.
 */
package com.pelnobex.android.latch.biometric;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final BiometricListener callback;
    final AuthDialog outer;

    CancelClickListener(AuthDialog authDialog, BiometricListener callback) {
        super();
        outer = authDialog;
        this.callback = callback;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onCancel();
    }
}
