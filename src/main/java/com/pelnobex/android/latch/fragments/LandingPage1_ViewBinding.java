/*
 * Assigns the version label and wires the contact link to onContactClick through a
 * LandingContactClickListener. unbind clears the field and removes the listener, and may run only
 * once.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnobex.android.latch.R;

public class LandingPage1_ViewBinding implements Unbinder {
  private LandingPage1 target;

  private View contactLinkView;

  public LandingPage1_ViewBinding(final LandingPage1 target, View source) {
    this.target = target;

    View view;
    target.versionText = Utils.findRequiredViewAsType(source, R.id.onboardingVersionLabel, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contactLink, "method 'onContactClick'");
    contactLinkView = view;
    view.setOnClickListener(new LandingContactClickListener(this, target));
  }

  @Override
  public void unbind() {
    LandingPage1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionText = null;

    // The link view is held here because the fragment has no field for it, so this is the only way
    // to reach it and remove the listener.
    contactLinkView.setOnClickListener(null);
    contactLinkView = null;
  }
}
