/*
 * Shows one latch row. It holds the name, a service icon for top-level latches and a switch
 * reflecting the effective lock status. Small icons mark silenced, scheduled and externally
 * modified latches. The constructor gives the switch its custom track and a
 * LatchCheckedChangeListener built from this holder. The package-private enabled flag is cleared
 * briefly by setSwitchState and set by setEnabledState, which also dims the row and blocks item
 * clicks. Row and options clicks report the latch stored by the last bind.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.fragments.TotpSelectionListener;
import com.pelnobex.android.latch.listeners.FlagListener;
import com.pelnobex.android.latch.listeners.ItemCallback;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.SwitchDrawable;
import com.squareup.picasso.Picasso;

/**
 * ViewHolder for the latches
 */

public class LatchViewHolder extends RecyclerView.ViewHolder {

    private View rowView;
    private ItemCallback bulletsListener;
    private TotpSelectionListener itemListener;
    Latch latch;
    FlagListener switchListener;

    /**
     * Starts true; it is false while the row is disabled and during setSwitchState's write to the
     * switch.
     */
    boolean enabled = true;

    AppCompatImageView icon;
    TextView name;
    SwitchCompat latchito;
    AppCompatImageView silenceIcon;
    AppCompatImageView scheduleIcon;
    AppCompatImageView modifiedIcon;
    LinearLayout bullets;


    public LatchViewHolder(View w) {
        super(w);
        // ButterKnife fills latchito and rowView is set before initSwitch runs, since initSwitch
        // needs both the switch and the row's context.
        ButterKnife.bind(this, w);

        rowView = w;
        initSwitch();
    }

    private void initSwitch() {
        latchito.setTrackDrawable(new SwitchDrawable(rowView.getContext(), latchito));
        latchito.setOnCheckedChangeListener(new LatchCheckedChangeListener(this));
    }

    /**
     * Only CLOSE and LOCK_BY_PARENT turn the switch on; every other status leaves it off.
     */
    private void setSwitchState(Latch.EffectiveStatus status) {
        boolean checked = false;
        switch (status) {
            case CLOSE:
            case LOCK_BY_PARENT:
                checked = true;
                break;
            default:
                break;
        }
        // Showing the stored state is not a user change: keep the listener from sending it back.
        boolean wasEnabled = enabled;
        enabled = false;
        latchito.setChecked(checked);
        // Restoring the saved value rather than true means a row that setEnabledState disabled
        // stays disabled after a rebind.
        enabled = wasEnabled;
    }

    public void bind(Latch s) {
        latch = s;

        name.setText(s.getDisplayName());

        // Only latches whose parent id is "ROOT" show the icon; other latches hide it entirely.
        if ("ROOT".equals(s.getParentId())) {
            icon.setVisibility(View.VISIBLE);
            // Picasso rejects an empty path, so a latch without image shows the placeholder.
            if ("".equals(s.getImageUrl())) {
                // Cancelling stops an earlier load, started for the recycled row's previous latch,
                // from replacing the placeholder later.
                Picasso.get().cancelRequest(icon);
                icon.setImageResource(R.drawable.ic_general_service);
            } else {
                Picasso.get().load(s.getImageUrl()).placeholder(R.drawable.ic_general_service).into(icon);
            }
        } else {
            icon.setVisibility(View.GONE);
        }

        setSwitchState(s.getEffectiveStatus());

        if (s.isSkipPush()) {
            silenceIcon.setVisibility(View.VISIBLE);
        } else {
            silenceIcon.setVisibility(View.GONE);
        }
        if (s.getStatus() == Latch.LockStatus.NIGHT_MODE) {
            scheduleIcon.setVisibility(View.VISIBLE);
        } else {
            scheduleIcon.setVisibility(View.GONE);
        }
        // The modified marker also appears when only a child latch has external updates.
        if (s.hasExternalUpdates() || s.hasChildWithExternalUpdates()) {
            modifiedIcon.setVisibility(View.VISIBLE);
        } else {
            modifiedIcon.setVisibility(View.GONE);
        }
    }

    public void setItemListener(TotpSelectionListener listener) {
        this.itemListener = listener;
    }

    public void setSwitchListener(FlagListener listener) {
        this.switchListener = listener;
    }

    public void setBulletsListener(ItemCallback listener) {
        this.bulletsListener = listener;
    }

    /**
     * Unlike setSwitchState, this leaves enabled unchanged around the switch change.
     */
    public void setChecked(boolean checked) {
        latchito.setChecked(checked);
    }

    /**
     * false gives the row alpha 0.5, a switch that cannot be toggled, and an onItemClick that
     * ignores clicks.
     */
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        latchito.setEnabled(enabled);
        float alpha = enabled ? 1.0f : 0.5f;
        rowView.setAlpha(alpha);
    }

    public void onBulletsClick() {
        if (bulletsListener != null) {
            bulletsListener.onAccountSelected(latch);
        }
    }

    public void onItemClick() {
        // A click is dropped while the row is disabled or when no listener has been set.
        if (enabled && itemListener != null) {
            itemListener.onItemSelected(latch);
        }
    }
}
