/*
 * Runs on the UI thread when BreachesFragment's observer fires, re-reads the manager's history and
 * replaces the fragment adapter's items with it.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.adapters.BreachRowAdapter;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.pelnobex.android.latch.helpers.ServiceProxy;

import java.util.Collection;

final class BreachesUpdateRunnable implements Runnable {
    final BreachesFragment breachesFragment;

    BreachesUpdateRunnable(BreachesFragment breachesFragment) {
        this.breachesFragment = breachesFragment;
    }

    @Override
    public final void run() {
        // Goes through the static accessor because the adapter field is private to the fragment.
        BreachRowAdapter adapter = BreachesFragment.getAdapter(this.breachesFragment);
        LatchApplication instance = LatchApplication.getInstance();
        ServiceProxy proxy = instance.getLatchManager();
        Collection<HistoryEntry> breaches = proxy.getHistory();
        adapter.setItems(breaches);
    }
}
