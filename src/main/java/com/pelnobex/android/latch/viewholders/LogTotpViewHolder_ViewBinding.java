/*
 * Looks up the icon, name, date, time and line views of a LogTotpViewHolder row by id and stores
 * them in its fields. unbind nulls them and throws if the binding was already cleared.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of LogTotpViewHolder
 */
public class LogTotpViewHolder_ViewBinding implements Unbinder {

  private LogTotpViewHolder target;

  public LogTotpViewHolder_ViewBinding(LogTotpViewHolder target, View view) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(view, R.id.l_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.l_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(view, R.id.l_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(view, R.id.l_time, "field 'time'", TextView.class);
    // line stays a plain View, since the holder only changes its visibility.
    target.line = Utils.findRequiredView(view, R.id.l_line, "field 'line'");
  }

  @Override
  public void unbind() {
    LogTotpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check instead of
    // clearing twice.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.date = null;
    target.time = null;
    target.line = null;
  }

}
