/*
 * Runnable whose only job is to call loadOperation on the group fragment each time it runs.
 */
package com.pelnobex.android.latch.fragments;

class GroupRefreshRunnable implements Runnable {

    final GroupFragment fragment;

    GroupRefreshRunnable(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadOperation();
    }
}
