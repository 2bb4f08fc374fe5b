/*
 * Reacts to a Latchon toggle by writing the new lock state through the application's latch manager
 * and logging the change for analytics. The fragment's rootId picks the target. If rootId is
 * "ROOT", or it resolves to a ServiceItem, the code updates a fixed latch id and logs a root
 * toggle. Any other rootId is updated and logged under its own id. The fragment's latches are
 * refreshed afterwards in both cases.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.ui.Latchon;

class LatchToggleListener implements Latchon.ToggleListener {

    final LatchFragment fragment;

    LatchToggleListener(LatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLatchStateChanged(View view, Latch.EffectiveStatus status) {
        // OPEN maps to toLockStatus(true); every other effective status maps to
        // toLockStatus(false).
        Latch.LockStatus lockStatus = Latch.toLockStatus(status == Latch.EffectiveStatus.OPEN);

        // Calling equals on the "ROOT" literal keeps this first test from throwing when rootId is
        // null.
        if ("ROOT".equals(fragment.rootId) || LatchApplication.getInstance().getLatchManager().getServiceOrNull(fragment.rootId) instanceof ServiceItem) {
            LatchApplication.getInstance().getLatchManager().setLatchStatus("Ash0Latch1Durbatuluk", lockStatus);
            AnalyticsLogger.Companion.logRootToggle(fragment.getActivity(), lockStatus.toString());
        } else {
            LatchApplication.getInstance().getLatchManager().setLatchStatus(fragment.rootId, lockStatus);
            AnalyticsLogger.Companion.logLatchToggle(fragment.getActivity(), fragment.rootId, lockStatus.toString());
        }

        // Runs after either branch, so the fragment reloads once setLatchStatus has been called.
        fragment.refreshLatches();
    }
}
