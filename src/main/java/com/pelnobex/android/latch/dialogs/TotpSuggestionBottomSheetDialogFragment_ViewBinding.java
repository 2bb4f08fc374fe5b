/*
 * Attaches the delete handler only when the inflated suggestion layout contains the delete view;
 * clicks are debounced and forwarded to onTotpDeleteClicked.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.pelnobex.android.latch.R;

public class TotpSuggestionBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private TotpSuggestionBottomSheetDialogFragment target;

  private View deleteView;

  public TotpSuggestionBottomSheetDialogFragment_ViewBinding(
      TotpSuggestionBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.totpSuggestionBottomSheetDelete);
    if (view != null) {
      deleteView = view;
      view.setOnClickListener(new TotpSuggestionDeleteClickListener(this, target));
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (deleteView != null) {
      deleteView.setOnClickListener(null);
      deleteView = null;
    }
  }
}
