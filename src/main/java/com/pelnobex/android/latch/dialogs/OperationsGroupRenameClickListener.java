/*
 * Debounced click listener created by the bottom-sheet binding for the group rename row; it
 * forwards to onGroupRenameClick, which reports the operation to the host through notifyRename.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperationsGroupRenameClickListener extends DebouncingOnClickListener {
  final OperationsBottomSheetDialogFragment_ViewBinding binding;

  final OperationsBottomSheetDialogFragment fragment;

  OperationsGroupRenameClickListener(OperationsBottomSheetDialogFragment_ViewBinding binding,
      OperationsBottomSheetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onGroupRenameClick();
  }
}
