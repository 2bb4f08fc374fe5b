/*
 * Assigns the success-message text view from the inflated layout to the fragment's field, and
 * clears it again on unbind. Unbinding twice throws.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class ForgotPasswordSuccessMessageFragment_ViewBinding implements Unbinder {
  private ForgotPasswordSuccessMessageFragment target;

  public ForgotPasswordSuccessMessageFragment_ViewBinding(ForgotPasswordSuccessMessageFragment target,
      View source) {
    this.target = target;

    target.successMessage = Utils.findRequiredViewAsType(source, R.id.recoverSuccessMessage, "field 'successMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordSuccessMessageFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successMessage = null;
  }
}
