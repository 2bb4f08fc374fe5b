/*
 * Connects a SectionSilence to its inflated layout by filling the title and switch fields from
 * resource ids. unbind nulls both fields again.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SectionSilence_ViewBinding implements Unbinder {
  private SectionSilence target;

  public SectionSilence_ViewBinding(SectionSilence target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.latchSettingsSilenceTitle, "field 'title'", TextView.class);
    target.latchito = Utils.findRequiredViewAsType(source, R.id.latchSettingsSilenceSwitch, "field 'latchito'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SectionSilence target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.latchito = null;
  }
}
