/*
 * Binds the success fragment's message TextView by id. unbind releases it and may be called only
 * once.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class RegisterSuccessFragment_ViewBinding implements Unbinder {
  private RegisterSuccessFragment target;

  public RegisterSuccessFragment_ViewBinding(RegisterSuccessFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no TextView with this id.
    target.successMessage = Utils.findRequiredViewAsType(source, R.id.confirmRegisterText, "field 'successMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successMessage = null;
  }
}
