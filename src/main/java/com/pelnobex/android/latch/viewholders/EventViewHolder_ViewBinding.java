/*
 * Looks up each view of an EventViewHolder row by id and stores it in the holder's package-private
 * fields. unbind clears those fields again. A binding can be cleared only once; a second unbind
 * throws.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of EventViewHolder
 */
public class EventViewHolder_ViewBinding implements Unbinder {

  private EventViewHolder target;

  public EventViewHolder_ViewBinding(EventViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing from the row or
    // the view has another type.
    target.eventIcon = Utils.findRequiredViewAsType(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
    target.eventCheck = Utils.findRequiredViewAsType(source, R.id.eventCheck, "field 'eventCheck'", ImageView.class);
    target.eventText = Utils.findRequiredViewAsType(source, R.id.eventText, "field 'eventText'", TextView.class);
    target.statText = Utils.findRequiredViewAsType(source, R.id.eventStatText, "field 'statText'", TextView.class);
  }

  @Override
  public void unbind() {
    EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later unbind fails at the check
    // above.
    this.target = null;

    target.eventIcon = null;
    target.eventCheck = null;
    target.eventText = null;
    target.statText = null;
  }

}
