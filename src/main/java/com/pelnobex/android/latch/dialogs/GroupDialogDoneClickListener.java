/*
 * Debounced click listener for GroupDialog's Done button: the first tap runs onAcceptClicked, and
 * taps that arrive before it is re-enabled are dropped, so submit runs once.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDialogDoneClickListener extends DebouncingOnClickListener {
  final GroupDialog_ViewBinding binding;

  final GroupDialog dialog;

  GroupDialogDoneClickListener(GroupDialog_ViewBinding binding, GroupDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAcceptClicked();
  }
}
