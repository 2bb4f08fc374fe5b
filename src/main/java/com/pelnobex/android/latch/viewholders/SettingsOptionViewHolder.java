package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Shows one settings entry from two resource ids: the name as a string resource and the icon as a
 * drawable resource, in that parameter order.
 */
public class SettingsOptionViewHolder extends RecyclerView.ViewHolder {

  private View rowView;

  ImageView settingsIcon;
  TextView settingsName;

  public SettingsOptionViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    rowView = itemView;
  }

  public void bind(int name, int drawable) {
    // Both arguments are resource ids, not values, and each is resolved through the row's context.
    settingsIcon.setImageDrawable(rowView.getContext().getResources().getDrawable(drawable));
    settingsName.setText(rowView.getContext().getString(name));
  }

}
