/*
 * Runnable that calls refreshLatches on the latch fragment every time it runs and does no other
 * work.
 */
package com.pelnobex.android.latch.fragments;

class LatchRefreshRunnable implements Runnable {

    final LatchFragment fragment;

    LatchRefreshRunnable(LatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLatches();
    }
}
