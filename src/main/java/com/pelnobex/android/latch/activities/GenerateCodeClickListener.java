/*
 * Forwards a tap to NewServiceActivity.onClickGenerateNewCodeButton; the debouncing base class
 * ignores repeat clicks until it re-enables itself on the next main-thread pass.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenerateCodeClickListener extends DebouncingOnClickListener {
  final NewServiceActivity_ViewBinding binding;
  final NewServiceActivity activity;
  GenerateCodeClickListener(NewServiceActivity_ViewBinding b,  NewServiceActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickGenerateNewCodeButton();
  }
}
