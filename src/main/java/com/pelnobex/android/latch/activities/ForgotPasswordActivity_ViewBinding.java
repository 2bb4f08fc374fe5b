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

    target.toolbar = Utils.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recoverTitle = Utils.c(source, R.id.recoverTitleConfirm, "field 'recoverTitle'", TextView.class);
  }
}
