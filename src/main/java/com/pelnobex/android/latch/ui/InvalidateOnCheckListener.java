/*
 * Redraws the SwitchDrawable whenever its compound button's checked state flips, so the drawable's
 * colour and label follow the switch.
 */
package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

class InvalidateOnCheckListener implements CompoundButton.OnCheckedChangeListener {
   final SwitchDrawable drawable;

   InvalidateOnCheckListener(SwitchDrawable drawable) {
        this.drawable = drawable;
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        drawable.invalidateSelf();
    }
}
