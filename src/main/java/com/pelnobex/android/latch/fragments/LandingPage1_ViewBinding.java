package com.pelnobex.android.latch.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelnobex.android.latch.R;

public class LandingPage1_ViewBinding implements Unbinder {
  private LandingPage1 target;

  private View contactLinkView;

  public LandingPage1_ViewBinding(final LandingPage1 target, View source) {
    this.target = target;

    View view;
    target.versionText = butterknife.a.c_2.c(source, R.id.onboardingVersionLabel, "field 'versionText'", TextView.class);
    view = butterknife.a.c_2.a(source, R.id.contactLink, "method 'onContactClick'");
    contactLinkView = view;
    view.setOnClickListener(new butterknife.a.b_2() {
      @Override
      public void a(View p0) {
        target.onContactClick();
      }
    });
  }
}
