/*
 * The positive button handler for the closed-parents dialog. It opens the closed parents in one
 * setStatusForAll call, plus the latch itself when its effective status is closed, then finishes
 * the notification screen with a slide-down animation.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.DialogInterface;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Latch;

import java.util.ArrayList;

class ContinueAccessListener implements DialogInterface.OnClickListener {

    // Attributes
    final AccessAttemptClickListener owner;
    final ArrayList list;

    ContinueAccessListener(AccessAttemptClickListener owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The latch's own id is added only when it is effectively closed: parents [p1] and a
        // closed latch give [p1, latchId]. The add changes the list handed over by
        // AccessAttemptClickListener.
        if (((Latch) owner.activity.operation).getEffectiveStatus() == Latch.EffectiveStatus.CLOSE) {
            list.add(owner.activity.operation.getId());
        }

        LatchApplication.getInstance().getLatchManager()
                .setStatusForAll(list, Latch.LockStatus.OPEN);

        dialog.dismiss();
        owner.activity.finish();
        owner.activity.overridePendingTransition(
                R.anim.translate_down_in,
                R.anim.translate_down_out);
    }
}
