/*
 * Forwards a tap to GetPairingCodeActivity.onClickAddNewServiceCloseButton; the debouncing base
 * class ignores clicks that arrive before its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final GetPairingCodeActivity_ViewBinding binding;
  final GetPairingCodeActivity activity;
  CloseClickListener(GetPairingCodeActivity_ViewBinding b,  GetPairingCodeActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickAddNewServiceCloseButton();
  }
}
