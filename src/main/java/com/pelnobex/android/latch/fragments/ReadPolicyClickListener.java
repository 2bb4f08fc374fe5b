/*
 * Debounced click listener that forwards a click on the policy link to the fragment's
 * onReadPolicyClick.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

class ReadPolicyClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RegisterFormFragment_ViewBinding binding;

  final RegisterFormFragment fragment;

  ReadPolicyClickListener(RegisterFormFragment_ViewBinding binding,
      RegisterFormFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onReadPolicyClick();
  }
}
