/*
 * Counts the user's latches and TOTP accounts through the latch manager and publishes them as a
 * {latches, TOTPs} array in a StateFlow. Counting happens only in onResume, so the view model must
 * be added as an observer of a lifecycle to update. Until then the counts stay {0, 0}.
 */
package com.pelnobex.android.latch.deleteaccount.ui.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What deleting the account takes with it: the user's latches and TOTP accounts, counted each time
 * the screen comes back (the user may have gone to manage them).
 */
@HiltViewModel
public class DeleteAccountImplicationsViewModel extends ViewModel implements DefaultLifecycleObserver {
    private final Context context;
    private final MutableStateFlow<int[]> counts = StateFlowKt.MutableStateFlow(new int[] {0, 0});

    @Inject
    public DeleteAccountImplicationsViewModel(@ApplicationContext Context context) {
        this.context = context;
    }

    /** {latches, TOTP accounts}. */
    public StateFlow<int[]> getCounts() {
        return counts;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A new array every time: StateFlow compares with equals, which for arrays is identity, so
        // each resume emits even when the counts have not changed.
        counts.setValue(new int[] {count(ServiceItem.ServiceType.LATCHES), count(ServiceItem.ServiceType.TOTP)});
    }

    private int count(ServiceItem.ServiceType type) {
        int count = 0;
        for (TreeNode node : LatchApplication.getInstance().getLatchManager().listServicesOfType(context, "ROOT", true, type)) {
            // A ServiceItem node adds the size of its app list; any other node adds 1. For
            // example, one ServiceItem with 2 apps plus one other node gives 3.
            count += node instanceof ServiceItem ? node.getApps().size() : 1;
        }
        return count;
    }
}
