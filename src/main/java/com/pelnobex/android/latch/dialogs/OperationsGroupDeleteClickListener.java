/*
 * Debounced click listener created by the bottom-sheet binding for the group delete row; it
 * forwards to onGroupDeleteClick, which reports the operation to the host through notifyDelete.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationsGroupDeleteClickListener extends DebouncingOnClickListener {
  final OperationsBottomSheetDialogFragment_ViewBinding binding;

  final OperationsBottomSheetDialogFragment fragment;

  OperationsGroupDeleteClickListener(OperationsBottomSheetDialogFragment_ViewBinding binding,
      OperationsBottomSheetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onGroupDeleteClick();
  }
}
