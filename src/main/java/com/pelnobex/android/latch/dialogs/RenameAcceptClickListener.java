/*
 * Calls the dialog's onAcceptClicked for each click that survives the debouncing base class, which
 * filters rapid repeated taps first.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RenameAcceptClickListener extends DebouncingOnClickListener {
  final RenameDialog_ViewBinding binding;
  final RenameDialog dialog;

  RenameAcceptClickListener(RenameDialog_ViewBinding binding, RenameDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAcceptClicked();
  }
}
