/*
 * Butter Knife click listener for LandingActivity's login button: after the debouncing base class
 * lets the click through, doClick forwards it to onLoginButton.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

class LoginClickListener extends butterknife.internal.DebouncingOnClickListener {
    final LandingActivity_ViewBinding binding;
    final LandingActivity activity;

    LoginClickListener(
            final LandingActivity_ViewBinding _binding,
            final LandingActivity _activity) {
        this.binding = _binding;
        this.activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLoginButton();
    }
}
