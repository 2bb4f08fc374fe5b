/*
 * Forwards a tap to AddTOTPServiceActivity.onClickTutorialButton; the debouncing base class
 * ignores repeat clicks until it re-enables itself on the main thread.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceTutorialClickListener extends DebouncingOnClickListener {
  final AddTOTPServiceActivity_ViewBinding binding;
  final AddTOTPServiceActivity activity;
  ServiceTutorialClickListener(AddTOTPServiceActivity_ViewBinding b,  AddTOTPServiceActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickTutorialButton();
  }
}
