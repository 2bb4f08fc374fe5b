/*
 * Connects a LatchViewHolder to the views of its row by id and wires two click sources. The
 * options button gets a LatchBulletsClickListener and the row root gets a LatchItemClickListener,
 * each built from this binding and the holder. Both views are kept so unbind can detach the
 * listeners after clearing the holder's fields. unbind works once and throws on a second call.
 */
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

    target.icon = Utils.findRequiredViewAsType(source, R.id.latchListIcon, "field 'icon'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.latchListName, "field 'name'", TextView.class);
    // latchito must be filled here, because the holder's constructor goes on to initSwitch right
    // after ButterKnife.bind.
    target.latchito = Utils.findRequiredViewAsType(source, R.id.latchListSwitch, "field 'latchito'", SwitchCompat.class);
    target.silenceIcon = Utils.findRequiredViewAsType(source, R.id.latchListSilence, "field 'silenceIcon'", AppCompatImageView.class);
    target.scheduleIcon = Utils.findRequiredViewAsType(source, R.id.latchListSchedule, "field 'scheduleIcon'", AppCompatImageView.class);
    target.modifiedIcon = Utils.findRequiredViewAsType(source, R.id.latchListModified, "field 'modifiedIcon'", AppCompatImageView.class);

    // The description names both a field and a method, because this one view is the bullets field
    // and also a click source.
    bulletsView = Utils.findRequiredView(source, R.id.latchOptionsButton, "field 'bullets' and method 'onBulletsClick'");
    target.bullets = Utils.castView(bulletsView, R.id.latchOptionsButton, "field 'bullets'", LinearLayout.class);
    bulletsView.setOnClickListener(new LatchBulletsClickListener(this, target));

    // The root is used only as a click source, so no holder field receives it.
    rootView = Utils.findRequiredView(source, R.id.latchListRoot, "method 'onItemClick'");
    rootView.setOnClickListener(new LatchItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    LatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.latchito = null;
    target.silenceIcon = null;
    target.scheduleIcon = null;
    target.modifiedIcon = null;
    target.bullets = null;

    // The views outlive the binding, so their listeners are removed here; nulling the holder
    // fields alone does not detach them.
    bulletsView.setOnClickListener(null);
    bulletsView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }

}
