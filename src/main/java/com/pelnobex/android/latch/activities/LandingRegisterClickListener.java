/*
 * Butter Knife click listener for LandingActivity. The debouncing base class lets a click through
 * to doClick only when no other click was accepted just before it, and doClick forwards that click
 * to onRegisterClicked.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

class LandingRegisterClickListener extends butterknife.internal.DebouncingOnClickListener {
    final LandingActivity_ViewBinding binding;
    final LandingActivity activity;

    LandingRegisterClickListener(
            final LandingActivity_ViewBinding _binding,
            final LandingActivity _activity) {
        this.binding = _binding;
        this.activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRegisterClicked();
    }
}
