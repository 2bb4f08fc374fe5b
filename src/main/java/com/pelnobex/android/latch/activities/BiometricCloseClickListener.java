/*
 * Forwards a tap to BiometricActivity.onClickCloseButton; the debouncing base class ignores repeat
 * clicks until it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BiometricCloseClickListener extends DebouncingOnClickListener {
  final BiometricActivity_ViewBinding binding;
  final BiometricActivity activity;
  BiometricCloseClickListener(BiometricActivity_ViewBinding b,  BiometricActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickCloseButton();
  }
}
