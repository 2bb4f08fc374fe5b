/*
 * Connects AddManuallyTOTPActivity to activity_add_manually_totp and attaches the advanced
 * options toggle. The confirm button's listener is set by the activity itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class AddManuallyTOTPActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind detects the null and throws.
   */
  private AddManuallyTOTPActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View advancedButton;

  /**
   * Fills every view field of the activity from source. Each findRequired call throws when the id
   * is missing from the layout, naming the field or method given in its description string.
   */
  public AddManuallyTOTPActivity_ViewBinding(final AddManuallyTOTPActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.serviceField = Utils.findRequiredViewAsType(source, R.id.addTOTPServiceTF, "field 'serviceField'", EditText.class);
    target.accountField = Utils.findRequiredViewAsType(source, R.id.addTOTPAccountTF, "field 'accountField'", EditText.class);
    target.secretField = Utils.findRequiredViewAsType(source, R.id.addTOTPSecretTF, "field 'secretField'", EditText.class);
    // Kept as a plain View because the activity only toggles its visibility.
    target.advancedOptions = Utils.findRequiredView(source, R.id.expandableContent, "field 'advancedOptions'");
    target.algorithmField = Utils.findRequiredViewAsType(source, R.id.addTOTPAlgorithmTF, "field 'algorithmField'", Spinner.class);
    target.digitsGroup = Utils.findRequiredViewAsType(source, R.id.addTOTPDigits, "field 'digitsGroup'", RadioGroup.class);
    target.periodField = Utils.findRequiredViewAsType(source, R.id.addTOTPPeriodTF, "field 'periodField'", EditText.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.addTOTPConfirmButton, "field 'confirmButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.addTOTPAdvancedButton, "method 'onExpandCollapsAdvanceOptions'");
    advancedButton = view;
    view.setOnClickListener(new ExpandAdvanceOptionsClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddManuallyTOTPActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity method that reads these fields sees null, so none of them may run
    // after unbind.
    target.toolbar = null;
    target.serviceField = null;
    target.accountField = null;
    target.secretField = null;
    target.advancedOptions = null;
    target.algorithmField = null;
    target.digitsGroup = null;
    target.periodField = null;
    target.confirmButton = null;

    // The listener is removed before the reference is dropped, so a late click on the button
    // cannot reach the cleared activity.
    advancedButton.setOnClickListener(null);
    advancedButton = null;
  }
}
