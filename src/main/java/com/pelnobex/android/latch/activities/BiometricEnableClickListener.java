/*
 * Forwards a tap to BiometricActivity.onClickEnableButton; the debouncing base class drops clicks
 * that come before its posted re-enable, so a double tap calls it once.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BiometricEnableClickListener extends DebouncingOnClickListener {
  final BiometricActivity_ViewBinding binding;
  final BiometricActivity activity;
  BiometricEnableClickListener(BiometricActivity_ViewBinding b,  BiometricActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickEnableButton();
  }
}
