/*
 * Looks up the two text views of a SessionViewHolder row by id. It attaches a
 * SessionSignOutListener, built from this binding and the holder, to the sign-out button. unbind
 * nulls the text fields and removes that listener, and it throws if called twice.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

/**
 * Binds the views of SessionViewHolder
 */
public class SessionViewHolder_ViewBinding implements Unbinder {

  private SessionViewHolder target;

  private View signOutView;

  public SessionViewHolder_ViewBinding(final SessionViewHolder target, View source) {
    this.target = target;

    target.sessionDevice = Utils.findRequiredViewAsType(source, R.id.sessionDevice, "field 'sessionDevice'", TextView.class);
    target.sessionDate = Utils.findRequiredViewAsType(source, R.id.sessionDate, "field 'sessionDate'", TextView.class);

    // The button is only a click source, so it is kept in signOutView for unbind rather than
    // stored in the holder.
    signOutView = Utils.findRequiredView(source, R.id.buttonSignOut, "method 'onClickButtonSignOut'");
    signOutView.setOnClickListener(new SessionSignOutListener(this, target));
  }

  @Override
  public void unbind() {
    SessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionDevice = null;
    target.sessionDate = null;

    signOutView.setOnClickListener(null);
    signOutView = null;
  }

}
