/*
 * Handles the tap that opens a latch from an access-attempt notification. When the latch has no
 * closed parents it sets the latch to OPEN directly and closes the screen with a slide-down
 * animation. Otherwise it builds a non-cancelable dialog that lists the closed parents. The
 * dialog's Continue button hands the parent ids to ContinueAccessListener, and its Cancel button
 * only dismisses. The activity's operation must be a Latch, because both branches cast it.
 */
package com.pelnobex.android.latch.activities.notification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;

import java.util.ArrayList;

class AccessAttemptClickListener implements View.OnClickListener {

    // Attributes
    final AccessAtempNotificationActivity activity;

    AccessAttemptClickListener(AccessAtempNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Check if latch has closed parents
        ArrayList<String> parentNames = ((Latch) activity.operation).getClosedParentNames();
        ArrayList<String> parentIds = ((Latch) activity.operation).getClosedParentIds();
        if (parentNames.isEmpty()) {
            LatchApplication.getInstance().getLatchManager()
                    .setLatchStatus(activity.operation.getId(), Latch.LockStatus.OPEN);

            activity.finish();
            activity.overridePendingTransition(
                    R.anim.translate_down_in,
                    R.anim.translate_down_out);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // The FrameLayout is both the dialog's custom view and the parent the layout is
            // inflated into, so the inflated views become the dialog body.
            FrameLayout parent = new FrameLayout(activity.getApplicationContext());

            builder.setView(parent);

            AlertDialog dialog = builder.create();
            // Inflate and add layout
            final View dialogLayout = dialog.getLayoutInflater().inflate(R.layout.dialog_lockedparents, parent);

            final String[] latch_names = {""};
            // Each parent becomes its own line: [A, B] gives "- A\n- B\n", and the trailing
            // newline is cut off below, leaving "- A\n- B".
            for (String item : parentNames) {
                latch_names[0] += ("- " + item + "\n");
            }

            TextView parents_locked = dialogLayout.findViewById(R.id.dialog_itemslocked);
            TextView parents_locked_title = dialogLayout.findViewById(R.id.dialog_itemslocked_title);

            if (parentNames.isEmpty()) {
                parents_locked.setVisibility(View.GONE);
                parents_locked_title.setVisibility(View.GONE);
            } else {
                parents_locked.setText(!latch_names[0].isEmpty() ?
                        latch_names[0].substring(0, latch_names[0].length() - 1) : latch_names[0]);
            }

            TextView latch_on = dialogLayout.findViewById(R.id.dialog_itemslocked_latchon);
            // The latch-on notice stays visible when this fixed service is not found or its access
            // is not open; it is hidden only when the service is found and open.
            Latch found = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull("Ash0Latch1Durbatuluk");
            if (found != null) {
                if (found.isAccessOpen()) {
                    latch_on.setVisibility(View.GONE);
                }
            }

            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getResources().getText(R.string.cont),
                    new ContinueAccessListener(this, parentIds));

            dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getResources().getText(R.string.cancel),
                    new CancelDialogListener(this));

            dialog.setTitle(activity.getString(R.string.access_notification_title));
            // Because the dialog is not cancelable, it closes only through one of its two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
