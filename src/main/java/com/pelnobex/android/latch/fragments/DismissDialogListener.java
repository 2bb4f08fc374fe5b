/*
 * Dialog button handler whose click closes the dialog it came from, taking no other action on the
 * held fragment.
 */
package com.pelnobex.android.latch.fragments;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final ForgotPasswordMainFragment fragment;

    DismissDialogListener(ForgotPasswordMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
