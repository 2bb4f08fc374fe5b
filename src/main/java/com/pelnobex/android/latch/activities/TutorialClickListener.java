/*
 * Forwards a tap to AddTOTPActivity.onClickTutorialButton; the debouncing base class drops repeat
 * clicks that come before its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialClickListener extends DebouncingOnClickListener {
  final AddTOTPActivity_ViewBinding binding;
  final AddTOTPActivity activity;
  TutorialClickListener(AddTOTPActivity_ViewBinding b,  AddTOTPActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickTutorialButton();
  }
}
