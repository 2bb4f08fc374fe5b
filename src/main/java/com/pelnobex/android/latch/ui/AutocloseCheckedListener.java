/*
 * Forwards a switch toggle to the SectionAutoclose listeners only while section.changing is true:
 * first startChangingListener.onStartChanging, then autocloseListener.onChecked with the new
 * state, each skipped when null.
 */
package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

class AutocloseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SectionAutoclose section;

    AutocloseCheckedListener(SectionAutoclose section) {
        this.section = section;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (section.changing) {
            if(section.startChangingListener != null) section.startChangingListener.onStartChanging(section.latchito);
            if(section.autocloseListener != null)
                section.autocloseListener.onAutocloseChanged(section.latchito, isChecked);
        }
    }
}
