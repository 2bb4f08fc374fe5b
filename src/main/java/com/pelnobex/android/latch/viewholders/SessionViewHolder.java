/*
 * Shows one signed-in device: its device and platform on one line, and below them either the
 * current-session text or a last-use label. The sign-out listener comes with the constructor. It
 * receives the last bound session and that session's current flag.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.listeners.ItemFlagListener;
import com.pelnobex.android.latch.model.DeviceInfo;

/**
 * ViewHolder for an active session
 */
public class SessionViewHolder extends RecyclerView.ViewHolder {


  private View rowView;
  private DeviceInfo session;
  private boolean current;
  private ItemFlagListener signOutListener;

  TextView sessionDevice;
  TextView sessionDate;

  public SessionViewHolder(View itemView, ItemFlagListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    rowView = itemView;
    signOutListener = listener;
  }

  public void bind(DeviceInfo session, boolean current) {
    this.session = session;
    this.current = current;

    // A current session shows only the current-session string. Any other session shows the
    // last-use label, a space, then getLastUsedText.
    String mainText = rowView.getContext().getString(R.string.settings_config_current);
    if (!current) {
      String lastUse = rowView.getContext().getString(R.string.settings_config_last_use);
      mainText = lastUse + " " + session.getLastUsedText();
    }

    sessionDevice.setText(session.getDevice() + " " + session.getPlatform());
    sessionDate.setText(mainText);
  }

  /**
   * Before the first bind, session is null and current is false, and these are passed on as they
   * are.
   */
  public void onClickButtonSignOut() {
    signOutListener.onItemFlagChanged(session, current);
  }

}
