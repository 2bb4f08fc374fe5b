/*
 * Confirm-button handler for the reset dialog: it asks the fragment to submit the email first and
 * only then dismisses the dialog.
 */
package com.pelnobex.android.latch.fragments;

import android.content.DialogInterface;

class ForgotPasswordResetListener implements DialogInterface.OnClickListener {

    final ForgotPasswordMainFragment fragment;

    ForgotPasswordResetListener(ForgotPasswordMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.submitEmail();
        dialog.dismiss();
    }
}
