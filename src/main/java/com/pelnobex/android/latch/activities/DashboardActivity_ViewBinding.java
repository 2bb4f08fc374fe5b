/*
 * Binds DashboardActivity's six tab-bar icon and label fields from the layout and attaches one
 * click listener to each of the three tab buttons. It keeps references to those buttons and to the
 * target. The fields must be set here before onCreate continues, because showLatchTab or
 * showTotpTab runs right after ButterKnife.bind and reaches them through resetTabColors.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  private View latchButton;

  private View totpButton;

  private View configButton;

  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    target.latchImage = Utils.findRequiredViewAsType(source, R.id.tabbarLatchIcon, "field 'latchImage'", ImageView.class);
    target.latchText = Utils.findRequiredViewAsType(source, R.id.tabbarLatchText, "field 'latchText'", TextView.class);
    target.totpImage = Utils.findRequiredViewAsType(source, R.id.tabbarTOTPIcon, "field 'totpImage'", ImageView.class);
    target.totpText = Utils.findRequiredViewAsType(source, R.id.tabbarTOTPText, "field 'totpText'", TextView.class);
    target.configImage = Utils.findRequiredViewAsType(source, R.id.tabbarConfigIcon, "field 'configImage'", ImageView.class);
    target.configText = Utils.findRequiredViewAsType(source, R.id.tabbarConfigText, "field 'configText'", TextView.class);
    // The button views are separate from the icon and text views bound above; clicks go to the
    // button, not to its icon or label.
    view = Utils.findRequiredView(source, R.id.tabbarLatchButton, "method 'onLatchClicked'");
    latchButton = view;
    view.setOnClickListener(new LatchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tabbarTOTPButton, "method 'onTotpClicked'");
    totpButton = view;
    view.setOnClickListener(new TotpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tabbarConfigButton, "method 'onConfigClicked'");
    configButton = view;
    view.setOnClickListener(new ConfigClickListener(this, target));
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latchImage = null;
    target.latchText = null;
    target.totpImage = null;
    target.totpText = null;
    target.configImage = null;
    target.configText = null;

    latchButton.setOnClickListener(null);
    latchButton = null;
    totpButton.setOnClickListener(null);
    totpButton = null;
    configButton.setOnClickListener(null);
    configButton = null;
  }
}
