/*
 * From a new-breach notification, opens the forgot-password screen with a change_pass flag set to
 * true.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.activities.ForgotPasswordActivity;

final class ForgotPasswordClickListener implements View.OnClickListener {

    // Attributes
    final NewBreachNotificationActivity activity;

    ForgotPasswordClickListener(NewBreachNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        intent.putExtra("change_pass", true);
        activity.startActivity(intent);
        // Finishing after startActivity means Back from the password screen does not return to the
        // breach notice.
        activity.finish();
    }
}
