/*
 * Shows a long toast with a string resource when run. AppUtils.showToast posts it to the
 * main-thread handler, so the toast appears on the UI thread.
 */
package com.pelnobex.android.latch.utils;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final int messageId;

    ToastRunnable(Context context, int messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, (String) this.context.getResources().getText(this.messageId), Toast.LENGTH_LONG).show();
    }
}
