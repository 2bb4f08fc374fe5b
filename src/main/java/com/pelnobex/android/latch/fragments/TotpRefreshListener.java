/*
 * Handles a swipe-to-refresh gesture by calling the manager's resetFirebase with the fragment's
 * host activity; it does not stop the refresh indicator itself.
 */
package com.pelnobex.android.latch.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnobex.android.latch.LatchApplication;

class TotpRefreshListener implements SwipeRefreshLayout.OnRefreshListener

{
    final TotpFragment fragment;

    TotpRefreshListener(TotpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        LatchApplication.getInstance().getLatchManager().resetFirebase(fragment.getActivity());
    }
}
