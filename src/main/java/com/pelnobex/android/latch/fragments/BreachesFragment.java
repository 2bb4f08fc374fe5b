/*
 * Shows the history list from the app-wide manager in a RecyclerView and keeps it current. While
 * attached, the fragment is an Observer of that manager, and each notification posts a
 * BreachesUpdateRunnable to the UI thread, which reloads the history into the adapter.
 * onViewCreated builds the adapter, and only when the host is a ToolbarActivity does it install
 * the toolbar and wire up the RecyclerView. onStart fills the adapter if the network is connected
 * and otherwise broadcasts a no-network error. Views are looked up through findViewCached, whose
 * map is emptied in onDestroyView so a recreated view hierarchy never gets old references.
 */
package com.pelnobex.android.latch.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ViewIds;
import com.pelnobex.android.latch.activities.BreachesActivity;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.BreachRowAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.pelnobex.android.latch.helpers.ServiceProxy;

import java.util.Collection;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BreachesFragment extends Fragment implements Observer {
    /**
     * Shared Factory whose create() returns a new, argument-less fragment.
     */
    public static final Factory Companion = new Factory(null);
    private BreachRowAdapter adapter;
    /**
     * Maps a view id, boxed as Integer, to the View found under getView(); created on first
     * lookup.
     */
    private HashMap viewCache;

    /**
     * Static accessor that lets BreachesUpdateRunnable reach the private adapter; it is null until
     * onViewCreated has run.
     */
    public static final BreachRowAdapter getAdapter(BreachesFragment breachesFragment) {
        BreachRowAdapter breachRowAdapter = breachesFragment.adapter;
        return breachRowAdapter;
    }

    /**
     * Needs the adapter to exist already, so onViewCreated calls it after assigning one; the
     * second lookup of the same id is served from the cache.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.breachesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.breachesRecyclerView);
        BreachRowAdapter breachRowAdapter = this.adapter;
        recyclerView2.setAdapter(breachRowAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the base class has torn down the hierarchy, so the next view
        // gets fresh lookups.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_breaches, viewGroup, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LatchApplication instance = LatchApplication.getInstance();
        // Registration here pairs with deleteObserver in onDetach, so notifications arrive only
        // while attached.
        instance.getLatchManager().addObserver(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Only a BreachesActivity host is passed to the adapter; any other host gives it a null
        // argument.
        if (activity instanceof BreachesActivity) {
            this.adapter = new BreachRowAdapter((BreachesActivity) activity);
        } else {
            this.adapter = new BreachRowAdapter(null);
        }
        // With a host that is not a ToolbarActivity, the RecyclerView gets no layout manager and
        // no adapter.
        if (activity instanceof ToolbarActivity) {
            ((ToolbarActivity) activity).setSupportActionBar((Toolbar) findViewCached(ViewIds.toolbar));
            ((ToolbarActivity) activity).setActionBarTitle(R.drawable.ic_arrow_back);
            setupRecyclerView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LatchApplication instance = LatchApplication.getInstance();
        instance.getLatchManager().deleteObserver(this);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final BreachesFragment create() {
            return new BreachesFragment();
        }
    }

    /**
     * Returns the cached view for an id, or searches the current root and caches the result. For
     * example, the first call for the recycler id runs findViewById and the second returns the
     * same View with no search. It returns null when the fragment has no view, and that case is
     * not cached.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                // A null result is stored as well, but get then yields null again, so the next
                // call searches once more.
                this.viewCache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, the adapter is left with whatever items it already holds.
        if (LatchApiClient.isNetworkConnected()) {
            BreachRowAdapter breachRowAdapter = this.adapter;
            LatchApplication instance = LatchApplication.getInstance();
            ServiceProxy proxy = instance.getLatchManager();
            Collection<HistoryEntry> breaches = proxy.getHistory();
            breachRowAdapter.setItems(breaches);
            return;
        }
        ErrorDialogHelper.sendErrorBroadcast(getActivity(), R.string.error_title, R.string.error_no_network, R.string.ok);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void update(Observable observable, Object obj) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new BreachesUpdateRunnable(this));
        }
    }
}
