/*
 * Connects AddTOTPServiceActivity to its layout. It assigns the toolbar, title, description and
 * image fields on the target and attaches click listeners to the scan, manually and tutorial
 * buttons. It keeps references to the three clickable views and to the target. onCreate calls
 * ButterKnife.bind after setContentView, so every id looked up here must exist in
 * activity_add_totp_service, or findRequiredView throws.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class AddTOTPServiceActivity_ViewBinding implements Unbinder {
  private AddTOTPServiceActivity target;

  private View scanButton;

  private View manuallyButton;

  private View tutorialButton;

  public AddTOTPServiceActivity_ViewBinding(final AddTOTPServiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.addTOTPServiceToolbarTitle = Utils.findRequiredViewAsType(source, R.id.addTOTPServiceToolbarTitle, "field 'addTOTPServiceToolbarTitle'", TextView.class);
    target.addTOTPServiceDescription = Utils.findRequiredViewAsType(source, R.id.addTOTPServiceDescription, "field 'addTOTPServiceDescription'", TextView.class);
    target.addTOTPServiceImage = Utils.findRequiredViewAsType(source, R.id.addTOTPServiceImage, "field 'addTOTPServiceImage'", ImageView.class);
    // The method string is only used in the message shown when the view is absent. Each listener
    // set below receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.addTOTPServiceScanButton, "method 'onClickScanButton'");
    scanButton = view;
    view.setOnClickListener(new ServiceScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addTOTPServiceManuallyButton, "method 'onClickManuallyButton'");
    manuallyButton = view;
    view.setOnClickListener(new ServiceManuallyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addTOTPServiceTutorialButton, "method 'onClickTutorialButton'");
    tutorialButton = view;
    view.setOnClickListener(new ServiceTutorialClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddTOTPServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addTOTPServiceToolbarTitle = null;
    target.addTOTPServiceDescription = null;
    target.addTOTPServiceImage = null;

    scanButton.setOnClickListener(null);
    scanButton = null;
    manuallyButton.setOnClickListener(null);
    manuallyButton = null;
    tutorialButton.setOnClickListener(null);
    tutorialButton = null;
  }
}
