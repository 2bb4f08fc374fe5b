/*
 * Assigns ForgotPasswordActivity's toolbar and title fields from the layout and binds no click
 * handlers. The title comes from the recoverTitleConfirm id, so the activity's recoverTitle refers
 * to that view.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recoverTitle = Utils.findRequiredViewAsType(source, R.id.recoverTitleConfirm, "field 'recoverTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recoverTitle = null;
  }
}
