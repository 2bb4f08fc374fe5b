/*
 * Gives SettingConfigActivity its toolbar from the layout and clears that field once in unbind. A
 * repeated unbind throws.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class SettingConfigActivity_ViewBinding implements Unbinder
        {
        private SettingConfigActivity target;

public SettingConfigActivity_ViewBinding(SettingConfigActivity target, View view)
        {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        }

public void unbind()
        {
        SettingConfigActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws
        // IllegalStateException.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else
        {
        this.target = null;

        target.toolbar = null;
        return;
        }
        }
        }
