/*
 * Routes each click that passes the debouncing base class to onTotpDeleteClicked on the suggestion
 * bottom sheet fragment, not the operations fragment, so rapid repeated taps are filtered first.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotpSuggestionDeleteClickListener extends DebouncingOnClickListener {
  final TotpSuggestionBottomSheetDialogFragment_ViewBinding binding;
  final TotpSuggestionBottomSheetDialogFragment fragment;

  TotpSuggestionDeleteClickListener(TotpSuggestionBottomSheetDialogFragment_ViewBinding binding, TotpSuggestionBottomSheetDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onTotpDeleteClicked();
  }
}
