/*
 * Forwards a tap to BiometricActivity.onClickCancelButton; the debouncing base class drops clicks
 * that arrive before its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BiometricCancelClickListener extends DebouncingOnClickListener {
  final BiometricActivity_ViewBinding binding;
  final BiometricActivity activity;
  BiometricCancelClickListener(BiometricActivity_ViewBinding b,  BiometricActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickCancelButton();
  }
}
