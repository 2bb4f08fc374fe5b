/*
 * Connects GroupDialog's fields and Done button to the inflated layout. Every lookup is required,
 * so a layout lacking one of these ids makes the constructor throw, with the quoted field name in
 * the message. Done clicks reach onAcceptClicked through GroupDialogDoneClickListener.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  private View doneButtonView;

  public GroupDialog_ViewBinding(GroupDialog target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.toFolderNewFolderTextfield, "field 'edit'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toFolderToolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.toFolderExistingFolderList, "field 'listView'", RecyclerView.class);
    target.newFolderCheck = Utils.findRequiredViewAsType(source, R.id.toFolderNewFolderCheck, "field 'newFolderCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toFolderDoneButton, "method 'onAcceptClicked'");
    doneButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so
    // submit runs once per press.
    view.setOnClickListener(new GroupDialogDoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    GroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.toolbar = null;
    target.listView = null;
    target.newFolderCheck = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
