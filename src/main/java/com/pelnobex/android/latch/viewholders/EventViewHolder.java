/*
 * Binds one event-filter row in one of two modes. In select mode, a check mark shows whether the
 * filter is enabled. In stats mode, a count is taken from UsageStats according to the filter's
 * type. Each bind hands the row click to a new EventClickListener built from this holder and the
 * given CodeListener.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.CodeListener;
import com.pelnobex.android.latch.model.ActionFilter;
import com.pelnobex.android.latch.model.UsageStats;

public class EventViewHolder extends RecyclerView.ViewHolder {

  private View rowView;
  ImageView eventIcon;
  ImageView eventCheck;
  TextView eventText;
  TextView statText;

  public EventViewHolder(View itemView) {
    super(itemView);
    // ButterKnife.bind fills eventIcon, eventCheck, eventText and statText through
    // EventViewHolder_ViewBinding, so they can be used only after this line.
    ButterKnife.bind(this, itemView);
    rowView = itemView;
  }

  public void bind(ActionFilter filter, UsageStats stats, CodeListener listener) {
    eventIcon.setImageDrawable(filter.getIcon());
    eventText.setText(filter.getTitle());

    // stats or select mode
    if (stats == null) {
      eventCheck.setVisibility(View.VISIBLE);
      // A null stats means select mode: the check is first made visible, then setCheckVisible
      // decides whether it is shown or only keeps its space.
      setCheckVisible(filter.isEnabled());
    } else {
      eventCheck.setVisibility(View.GONE);
      statText.setText(formatStat(filter.getType(), stats));
      statText.setVisibility(View.VISIBLE);
    }

    rowView.setOnClickListener(new EventClickListener(this, listener));
  }

  /**
   * Picks the UsageStats counter that matches the action type and returns it as decimal text.
   * LATCH_MODIFY adds the external updates on and off, so 4 and 3 give "7". A type not listed in
   * the switch keeps the starting value and yields "-1".
   */
  private String formatStat(ActionFilter.ActionType type, UsageStats stats) {
    int formatted = -1;
    switch (type) {
      case SERVICE_ENABLED:
        formatted = stats.getEnabled();
        break;
      case SERVICE_DISABLED:
        formatted = stats.getDisabled();
        break;
      case ACCESS_INTENT:
        formatted = stats.getStatusOff();
        break;
      case ACCESS_SERVICE:
        formatted = stats.getStatusOn();
        break;
      case OPERATION_LOCK:
        formatted = stats.getUpdatesOff();
        break;
      case OPERATION_UNLOCK:
        formatted = stats.getUpdatesOn();
        break;
      case LATCH_MODIFY:
        formatted = stats.getExtUpdatesOn() + stats.getExtUpdatesOff();
        break;
      case TOTP_SHOW:
        formatted = stats.getTotpShows();
        break;
    }

    return Integer.toString(formatted);
  }

  public void setCheckVisible(boolean flag) {
    if (flag) {
      eventCheck.setImageResource(R.drawable.ic_check);
      eventCheck.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE rather than GONE keeps the check's space, so the row layout does not shift
      // between checked and unchecked filters.
      eventCheck.setVisibility(View.INVISIBLE);
    }
  }


}
