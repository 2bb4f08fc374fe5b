/*
 * Gives RegisterActivity its toolbar and title view from the inflated layout, and takes them away
 * again. unbind may run only once per binding.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class RegisterActivity_ViewBinding implements Unbinder
        {
        private RegisterActivity target;

public RegisterActivity_ViewBinding(RegisterActivity target, View view)
        {
        this.target = target;

        // Each lookup names its target field, so a missing id or a wrong view type can be traced
        // to toolbar or registerTitle.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.register_toolbar, "field 'toolbar'", Toolbar.class);
        target.registerTitle = Utils.findRequiredViewAsType(view, R.id.registerTitle, "field 'registerTitle'", TextView.class);
        }

public void unbind()
        {
        RegisterActivity target = this.target;
        // A second unbind throws, because the target reference was cleared on the first call.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else
        {
        this.target = null;

        target.toolbar = null;
        target.registerTitle = null;
        return;
        }
        }
        }
