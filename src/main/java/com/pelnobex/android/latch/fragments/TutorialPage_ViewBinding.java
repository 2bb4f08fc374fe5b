/*
 * Assigns TutorialPage's title and subtitle from the layout and clears them again on unbind.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class TutorialPage_ViewBinding implements Unbinder {
    private TutorialPage target;

    public TutorialPage_ViewBinding(TutorialPage target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.onboarding1Title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.onboarding1Text, "field 'subtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TutorialPage target = this.target;
        // A second unbind finds target already null and throws, because target is cleared just
        // after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
    }
}
