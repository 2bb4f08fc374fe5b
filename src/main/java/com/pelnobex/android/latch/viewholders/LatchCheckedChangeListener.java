/*
 * Turns a switch toggle into a flag change for the holder's latch. It reports only while the
 * holder's enabled field is true and a switch listener is set, so toggles made while enabled is
 * false are not reported.
 */
package com.pelnobex.android.latch.viewholders;

import android.widget.CompoundButton;

class LatchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final LatchViewHolder holder;

    LatchCheckedChangeListener(LatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.holder.enabled && holder.switchListener != null) {
            // The value sent is the negation of latchito's checked state as read now, not the
            // isChecked argument.
            this.holder.switchListener.onFlagChanged(this.holder.latch.getId(), !this.holder.latchito.isChecked());
        }
    }
}
