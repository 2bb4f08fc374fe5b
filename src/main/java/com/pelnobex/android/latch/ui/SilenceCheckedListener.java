package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

/**
 * Forwards a switch toggle to the SectionSilence listeners only when silenceEnabled is set: first
 * startChangingListener.onStartChanging, then silenceListener.onChecked with the new state, each
 * skipped when null.
 */
class SilenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SectionSilence section;
    SilenceCheckedListener(SectionSilence section) {
        this.section = section;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(section.silenceEnabled) {
            if (section.startChangingListener != null)
                section.startChangingListener.onStartChanging(section.latchito);
            if (section.silenceListener != null)
                section.silenceListener.onSilenceChanged(section.latchito, isChecked);

        }

    }
}
