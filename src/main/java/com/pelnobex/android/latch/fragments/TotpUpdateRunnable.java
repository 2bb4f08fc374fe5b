/*
 * Wraps a call to the fragment's refreshList in a Runnable so it can be posted to a thread.
 */
package com.pelnobex.android.latch.fragments;

class TotpUpdateRunnable implements Runnable

{
    final TotpFragment fragment;

    TotpUpdateRunnable(TotpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshList();
    }
}
