package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

/**
 * Handles the SectionNightMode switch: it announces a change only when openingEnabled is set and a
 * listener exists, but always passes the new state to applyVisibility.
 */
class NightModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SectionNightMode section;

    NightModeCheckedListener(SectionNightMode section) {
        this.section = section;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (section.openingEnabled && section.startChangingListener != null)
            section.startChangingListener.onStartChanging(section.latchito);
        section.applyVisibility(isChecked);
    }
}
