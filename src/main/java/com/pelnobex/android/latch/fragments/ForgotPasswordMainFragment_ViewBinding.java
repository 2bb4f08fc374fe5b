/*
 * Finds the fragment's email field, error label and recover button in the inflated view and
 * assigns them to its fields, and routes button clicks through a ForgotPasswordClickListener.
 * unbind undoes both steps.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class ForgotPasswordMainFragment_ViewBinding implements Unbinder {
  private ForgotPasswordMainFragment target;

  private View recoverButtonView;

  public ForgotPasswordMainFragment_ViewBinding(ForgotPasswordMainFragment target, View source) {
    this.target = target;

    View view;
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.recoverEmailField, "field 'userEmail'", EditText.class);
    target.userError = Utils.findRequiredViewAsType(source, R.id.recoverEmailFieldError, "field 'userError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recoverButton, "field 'recoverButton' and method 'onForgotPasswordClick'");
    target.recoverButton = Utils.castView(view, R.id.recoverButton, "field 'recoverButton'", Button.class);
    // The button is kept here as well, so unbind can still remove its listener after the
    // fragment's field has been cleared.
    recoverButtonView = view;
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgotPasswordMainFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmail = null;
    target.userError = null;
    target.recoverButton = null;

    recoverButtonView.setOnClickListener(null);
    recoverButtonView = null;
  }
}
