/*
 * Forwards a tap to LoginActivity.onLostPasswordClick; as a DebouncingOnClickListener it drops any
 * click that arrives before clicks are enabled again.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LostPasswordClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  LostPasswordClickListener(LoginActivity_ViewBinding b,  LoginActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onLostPasswordClick();
  }
}
