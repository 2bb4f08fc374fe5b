/*
 * Binds RenameDialog's fields and Done button to the dialog_rename layout. Every lookup is
 * required, so the layout must contain all six views plus the button. That includes the account
 * label and field, which groups and latches only hide; a missing id makes the constructor throw.
 */
package com.pelnobex.android.latch.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class RenameDialog_ViewBinding implements Unbinder {
  private RenameDialog target;

  private View doneButtonView;

  public RenameDialog_ViewBinding(RenameDialog target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.renameServiceTextfield, "field 'edit'", EditText.class);
    target.accountTitleLabel = Utils.findRequiredViewAsType(source, R.id.renameServiceUserLabel, "field 'accountTitleLabel'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.renameServiceUserValue, "field 'accountName'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.renameServiceTitle, "field 'toolbarTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.renameServiceLabel, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renameServiceDoneButton, "method 'onAcceptClicked'");
    doneButtonView = view;
    // Done clicks pass through a debouncing listener to onAcceptClicked, so a double tap submits
    // only once.
    view.setOnClickListener(new RenameAcceptClickListener(this, target));
  }

  @Override
  public void unbind() {
    RenameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.accountTitleLabel = null;
    target.accountName = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.title = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
