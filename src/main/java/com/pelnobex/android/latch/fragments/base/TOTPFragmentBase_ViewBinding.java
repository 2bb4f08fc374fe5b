/*
 * ButterKnife-style binder that finds the four TOTP header views inside the given source view and
 * stores them in the fragment's protected fields, so they are set before refreshTotp writes to
 * them. unbind leaves those fields as they are.
 */
package com.pelnobex.android.latch.fragments.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ui.TOTPProgress;

public class TOTPFragmentBase_ViewBinding implements Unbinder {

    private TOTPFragmentBase target;

    public TOTPFragmentBase_ViewBinding(TOTPFragmentBase target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type. The
        // quoted text names the field in that error message.
        target.totpHeaderName = Utils.findRequiredViewAsType(source, R.id.totpActiveName, "field 'totpHeaderName'", TextView.class);
        target.totpHeaderToken = Utils.findRequiredViewAsType(source, R.id.totpActiveCode, "field 'totpHeaderToken'", TextView.class);
        target.totpHeaderProgress = Utils.findRequiredViewAsType(source, R.id.totpActiveCircle, "field 'totpHeaderProgress'", TOTPProgress.class);
        target.totpHeaderCount = Utils.findRequiredViewAsType(source, R.id.totpActiveCount, "field 'totpHeaderCount'", TextView.class);
    }

    @Override
    public void unbind() {}
}
