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
    public void onToggle(View view, Latch.EffectiveStatus status) {
        Latch.LockStatus lockStatus = Latch.toLockStatus(status == Latch.EffectiveStatus.OPEN);

        if ("ROOT".equals(fragment.rootId) || LatchApplication.getInstance().getLatchManager().findNode(fragment.rootId) instanceof ServiceItem) {
            LatchApplication.getInstance().getLatchManager().setLockStatus("Ash0Latch1Durbatuluk", lockStatus);
            AnalyticsLogger.Companion.logRootToggle(fragment.o(), lockStatus.toString());
        } else {
            LatchApplication.getInstance().getLatchManager().setLockStatus(fragment.rootId, lockStatus);
            AnalyticsLogger.Companion.logLatchToggle(fragment.o(), fragment.rootId, lockStatus.toString());
        }

        fragment.refreshLatches();
    }
}
