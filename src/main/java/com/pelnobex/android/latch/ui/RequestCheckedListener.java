/*
 * Forwards a switch toggle to the SectionLockOnRequest listeners only while section.changing is
 * true: first onStartChanging, then lockOnRequestListener.onChecked with the new state, each
 * skipped when null.
 */
package com.pelnobex.android.latch.ui;

import android.widget.CompoundButton;

class RequestCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SectionLockOnRequest section;
    RequestCheckedListener(SectionLockOnRequest section) {
        this.section = section;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (section.changing) {
            if(section.startChangingListener != null) section.startChangingListener.onStartChanging(section.latchito);
            if(section.lockOnRequestListener != null)
                section.lockOnRequestListener.onLockRequestChanged(section.latchito, isChecked);
        }

    }
}
