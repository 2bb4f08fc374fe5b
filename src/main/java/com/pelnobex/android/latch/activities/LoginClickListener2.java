/*
 * Forwards a tap on its view to LoginActivity.onLoginClick; the debouncing base class ignores
 * further clicks until its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  LoginClickListener2(LoginActivity_ViewBinding b,  LoginActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onLoginClick();
  }
}
