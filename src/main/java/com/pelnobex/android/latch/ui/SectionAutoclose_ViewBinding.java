/*
 * Assigns the title, subtitle and switch fields from the custom_autoclose views with the listed
 * ids; SectionAutoclose.init uses subtitle and latchito right after binding, so both must be set
 * here.
 */
package com.pelnobex.android.latch.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SectionAutoclose_ViewBinding implements Unbinder {
    private SectionAutoclose target;

    public SectionAutoclose_ViewBinding(SectionAutoclose target, View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.latchSettingsAutoLockTitle,
                "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(view, R.id.latchSettingsAutoLockSubtitle,
                "field 'subtitle'", TextView.class);
        target.latchito = Utils.findRequiredViewAsType(view, R.id.latchSettingsAutoLockSwitch,
                "field 'latchito'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SectionAutoclose target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.latchito = null;
    }
}
