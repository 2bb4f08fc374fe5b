/*
 * Fills the TOTP row holder's five view fields from the row layout. It wires the options button to
 * a listener created with this binding and the holder. unbind clears the fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.TOTPProgress;

public class TOTPViewHolder_ViewBinding implements Unbinder {
  private TOTPViewHolder target;

  private View optionsButtonView;

  public TOTPViewHolder_ViewBinding(final TOTPViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and names the field
    // in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.totpListIcon, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.totpListName, "field 'name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.totpListAccount, "field 'account'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.totpListRoot, "field 'root'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.totpRowProgress, "field 'progress'", TOTPProgress.class);
    // The options button is not stored on the holder; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.totpOptionsButton, "method 'onBulletsClick'");
    // Kept so unbind can detach the listener.
    optionsButtonView = view;
    view.setOnClickListener(new TOTPBulletsClickListener(this, target));
  }

  @Override
  public void unbind() {
    TOTPViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind see null and throw.
    this.target = null;

    target.image = null;
    target.name = null;
    target.account = null;
    target.root = null;
    target.progress = null;

    // Detaching drops the listener's reference to the binding and the holder.
    optionsButtonView.setOnClickListener(null);
    optionsButtonView = null;
  }

}
