/*
 * Connects a SectionTwoFactor to its inflated layout. The constructor fills the row, pull button,
 * title and switch fields from resource ids, and unbind nulls them again. setMode dereferences
 * twoFactorRow and twoFactorPull without a null check, so it needs a bound target.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SectionTwoFactor_ViewBinding implements Unbinder {
  private SectionTwoFactor target;

  public SectionTwoFactor_ViewBinding(SectionTwoFactor target, View source) {
    this.target = target;

    target.twoFactorRow = Utils.findRequiredViewAsType(source, R.id.latchSettingsTwoFactorRow, "field 'twoFactorRow'", LinearLayout.class);
    target.twoFactorPull = Utils.findRequiredViewAsType(source, R.id.latchSettingsTwoFactorButton, "field 'twoFactorPull'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.latchSettingsTwoFactorTitle, "field 'title'", TextView.class);
    target.latchito = Utils.findRequiredViewAsType(source, R.id.latchSettingsTwoFactorSwitch, "field 'latchito'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SectionTwoFactor target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twoFactorRow = null;
    target.twoFactorPull = null;
    target.title = null;
    target.latchito = null;
  }
}
