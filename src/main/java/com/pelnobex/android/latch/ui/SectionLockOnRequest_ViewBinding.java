/*
 * Connects a SectionLockOnRequest to its inflated layout. The constructor looks up four views by
 * resource id and writes them into the target's package-visible fields. unbind later nulls those
 * same fields so the section stops holding the views.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SectionLockOnRequest_ViewBinding implements Unbinder {
  private SectionLockOnRequest target;

  public SectionLockOnRequest_ViewBinding(SectionLockOnRequest target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view with this id exists or it has another type, and the
    // quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.latchSettingsAutoCloseTitle, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.latchSettingsAutoCloseSubtitle, "field 'content'", TextView.class);
    target.latchito = Utils.findRequiredViewAsType(source, R.id.latchSettingsAutoCloseSwitch, "field 'latchito'", SwitchCompat.class);
    target.onText = Utils.findRequiredViewAsType(source, R.id.latchSettingsAutoCloseOnText, "field 'onText'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionLockOnRequest target = this.target;
    // target is nulled on the first call, so a second unbind fails immediately instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.latchito = null;
    target.onText = null;
  }
}
