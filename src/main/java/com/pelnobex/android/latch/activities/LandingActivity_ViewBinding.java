/*
 * Connects LandingActivity to its layout: the pager field is filled from the a_flipper view, and
 * the register and login buttons get click listeners that call back into the activity. A lookup
 * fails when its view is absent or has another type. unbind drops the target and both listeners,
 * and throws if called a second time.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class LandingActivity_ViewBinding implements Unbinder {

    private LandingActivity target;

    private View registerButtonView;
    private View loginButtonView;

    public LandingActivity_ViewBinding(final LandingActivity target, View source) {
        this.target = target;

        View view;
        target.pager = Utils.findRequiredViewAsType(
                source,
                R.id.a_flipper,
                "field \'pager\'",
                ViewPager.class
        );
        view = Utils.findRequiredView(
                source,
                R.id.toRegisterButton,
                "method 'onRegisterClicked'"
        );
        // Both button views are kept so that unbind can remove their listeners later.
        registerButtonView = view;
        view.setOnClickListener(
                new LandingRegisterClickListener(this, target)
        );
        view = Utils.findRequiredView(
                source,
                R.id.toLoginButton,
                "method 'onLoginButton'"
        );
        loginButtonView = view;
        view.setOnClickListener(
                new LoginClickListener(this, target)
        );
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as released for any later unbind call.
            this.target = null;
            this.registerButtonView.setOnClickListener(null);
            this.registerButtonView = null;
            this.loginButtonView.setOnClickListener(null);
            this.loginButtonView = null;
        }
    }
}
