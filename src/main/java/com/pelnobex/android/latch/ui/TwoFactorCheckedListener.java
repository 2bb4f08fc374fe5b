package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

/**
 * Passes every checked-state change of the two-factor switch straight to
 * SectionTwoFactor.applyMode, with no gating.
 */
class TwoFactorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SectionTwoFactor section;
    TwoFactorCheckedListener(SectionTwoFactor section) {
        this.section = section;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        section.applyMode(isChecked);
    }
}
