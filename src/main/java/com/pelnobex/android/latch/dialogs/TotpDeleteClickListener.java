/*
 * Routes each click that passes the debouncing base class to the fragment's onTotpDeleteClicked,
 * so rapid repeated taps are filtered before the delete handler runs.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotpDeleteClickListener extends DebouncingOnClickListener {
  final OperationsBottomSheetDialogFragment_ViewBinding binding;
  final OperationsBottomSheetDialogFragment fragment;

  TotpDeleteClickListener(OperationsBottomSheetDialogFragment_ViewBinding binding, OperationsBottomSheetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onTotpDeleteClicked();
  }
}
