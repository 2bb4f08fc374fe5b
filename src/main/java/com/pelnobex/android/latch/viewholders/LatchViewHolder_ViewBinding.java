package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of LatchViewHolder
 */
public class LatchViewHolder_ViewBinding implements Unbinder {

  private LatchViewHolder target;

  private View rootView;
  private View bulletsView;

  public LatchViewHolder_ViewBinding(final LatchViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.c(source, R.id.latchListIcon, "field 'icon'", AppCompatImageView.class);
    target.name = Utils.c(source, R.id.latchListName, "field 'name'", TextView.class);
    target.latchito = Utils.c(source, R.id.latchListSwitch, "field 'latchito'", SwitchCompat.class);
    target.silenceIcon = Utils.c(source, R.id.latchListSilence, "field 'silenceIcon'", AppCompatImageView.class);
    target.scheduleIcon = Utils.c(source, R.id.latchListSchedule, "field 'scheduleIcon'", AppCompatImageView.class);
    target.modifiedIcon = Utils.c(source, R.id.latchListModified, "field 'modifiedIcon'", AppCompatImageView.class);

    bulletsView = Utils.findRequiredView(source, R.id.latchOptionsButton, "field 'bullets' and method 'onBulletsClick'");
    target.bullets = Utils.a(bulletsView, R.id.latchOptionsButton, "field 'bullets'", LinearLayout.class);
    bulletsView.setOnClickListener(new LatchBulletsClickListener(this, target));

    rootView = Utils.findRequiredView(source, R.id.latchListRoot, "method 'onItemClick'");
    rootView.setOnClickListener(new LatchItemClickListener(this, target));
  }

}
