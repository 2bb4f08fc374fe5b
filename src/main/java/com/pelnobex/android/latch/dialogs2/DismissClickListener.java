package com.pelnobex.android.latch.dialogs2;

import android.content.DialogInterface;

/**
 * Error dialog close handler. Just closes the dialog.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
