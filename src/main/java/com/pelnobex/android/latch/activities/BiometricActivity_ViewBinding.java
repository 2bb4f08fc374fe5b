/*
 * Attaches click listeners to the cancel, close and enable buttons of the fingerprint dialog
 * layout, keeping a reference to each button and to the target. No fields are assigned on
 * BiometricActivity, so it holds no view references of its own. Each id must exist in
 * dialog_biometric_fingerprint, or findRequiredView throws during bind.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class BiometricActivity_ViewBinding implements Unbinder {
  private BiometricActivity target;

  private View cancelButton;

  private View closeButton;

  private View enableButton;

  public BiometricActivity_ViewBinding(final BiometricActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fingerPrintCancelButton, "method 'onClickCancelButton'");
    cancelButton = view;
    view.setOnClickListener(new BiometricCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fingerPrintCloseButton, "method 'onClickCloseButton'");
    closeButton = view;
    view.setOnClickListener(new BiometricCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fingerPrintEnableButton, "method 'onClickEnableButton'");
    enableButton = view;
    view.setOnClickListener(new BiometricEnableClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    enableButton.setOnClickListener(null);
    enableButton = null;
  }
}
