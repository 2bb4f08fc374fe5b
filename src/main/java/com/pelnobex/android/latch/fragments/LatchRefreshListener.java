/*
 * Swipe-to-refresh callback for the latch fragment. A pull gesture makes the application's latch
 * manager call resetFirebase with the fragment's current activity.
 */
package com.pelnobex.android.latch.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnobex.android.latch.LatchApplication;

class LatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LatchFragment fragment;

    LatchRefreshListener(LatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        LatchApplication.getInstance().getLatchManager().resetFirebase(fragment.getActivity());
    }
}
