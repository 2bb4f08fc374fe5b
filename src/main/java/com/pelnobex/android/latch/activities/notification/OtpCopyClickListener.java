/*
 * Copies the text the token view shows at click time to the clipboard under the label otp_code, so
 * a token filled in later by handleOtpResponse is what gets copied.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.utils.AppUtils;

class OtpCopyClickListener implements View.OnClickListener {

    // Attributes
    final OtpAlertNotificationActivity activity;

    OtpCopyClickListener(OtpAlertNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.copyToClipboard(
                view.getContext(),
                "otp_code",
                activity.notificationToken.getText(),
                R.string.opt_notification_copy);
    }
}
