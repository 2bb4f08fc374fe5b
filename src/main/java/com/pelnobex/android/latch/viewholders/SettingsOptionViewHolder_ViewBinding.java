/*
 * Looks up the icon and name views of a SettingsOptionViewHolder row by id and stores them in its
 * fields; unbind nulls them again.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of SettingsOptionViewHolder
 */
public class SettingsOptionViewHolder_ViewBinding implements Unbinder {

  private SettingsOptionViewHolder target;

  public SettingsOptionViewHolder_ViewBinding(SettingsOptionViewHolder target, View source) {
    this.target = target;

    // Fails with the given description if the view is missing or not an ImageView.
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.settingsIcon, "field 'settingsIcon'", ImageView.class);
    target.settingsName = Utils.findRequiredViewAsType(source, R.id.settingsName, "field 'settingsName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsOptionViewHolder target = this.target;
    // A binding can be cleared once; any later unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsIcon = null;
    target.settingsName = null;
  }

}
