/*
 * Connects AddTOTPActivity to activity_add_totp: the toolbar field and the scan, manual entry and
 * tutorial buttons.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class AddTOTPActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private AddTOTPActivity target;

  private View scanButton;

  private View manuallyButton;

  private View tutorialButton;

  /**
   * Binds the toolbar field and gives each of the three buttons its own listener. Each button is
   * kept in a field so unbind can detach it. A missing id in the layout makes the matching find
   * call throw.
   */
  public AddTOTPActivity_ViewBinding(final AddTOTPActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.addTOTPScanButton, "method 'onClickScanButton'");
    scanButton = view;
    view.setOnClickListener(new ScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addTOTPManuallyButton, "method 'onClickManuallyButton'");
    manuallyButton = view;
    view.setOnClickListener(new ManuallyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addTOTPTutorialButton, "method 'onClickTutorialButton'");
    tutorialButton = view;
    view.setOnClickListener(new TutorialClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddTOTPActivity target = this.target;
    // A second unbind throws instead of touching the buttons again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener is detached and its button reference dropped, in the same order the
    // constructor attached them.
    scanButton.setOnClickListener(null);
    scanButton = null;
    manuallyButton.setOnClickListener(null);
    manuallyButton = null;
    tutorialButton.setOnClickListener(null);
    tutorialButton = null;
  }
}
