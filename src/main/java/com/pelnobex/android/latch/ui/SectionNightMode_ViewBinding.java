/*
 * Connects a SectionNightMode to its inflated layout. The constructor fills the title, subtitle,
 * content container and switch fields from resource ids, and unbind nulls them again. initView
 * runs this through ButterKnife.bind before it touches latchito.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SectionNightMode_ViewBinding implements Unbinder {
  private SectionNightMode target;

  public SectionNightMode_ViewBinding(SectionNightMode target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.latchSettingsNightModeTitle, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.latchSettingsNightModeSubtitle, "field 'subtitle'", TextView.class);
    // The container bound here is what showContent and hideContent toggle together with the
    // subtitle.
    target.content = Utils.findRequiredViewAsType(source, R.id.custom_content, "field 'content'", RelativeLayout.class);
    target.latchito = Utils.findRequiredViewAsType(source, R.id.latchSettingsNightModeSwitch, "field 'latchito'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SectionNightMode target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.content = null;
    target.latchito = null;
  }
}
