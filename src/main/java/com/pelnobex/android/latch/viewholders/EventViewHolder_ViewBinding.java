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

    target.eventIcon = Utils.c(source, R.id.eventIcon, "field 'eventIcon'", ImageView.class);
    target.eventCheck = Utils.c(source, R.id.eventCheck, "field 'eventCheck'", ImageView.class);
    target.eventText = Utils.c(source, R.id.eventText, "field 'eventText'", TextView.class);
    target.statText = Utils.c(source, R.id.eventStatText, "field 'statText'", TextView.class);
  }

}
