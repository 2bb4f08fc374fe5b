/*
 * Debounced click handler built by the landing page's view binding. Each tap that passes
 * ButterKnife's repeat filter calls onContactClick on the page.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandingContactClickListener extends DebouncingOnClickListener {

    final LandingPage1_ViewBinding binding;
    final LandingPage1 page;

    LandingContactClickListener(LandingPage1_ViewBinding binding, LandingPage1 page) {
        this.binding = binding;
        this.page = page;
    }

    @Override
    public void doClick(View view) {
        page.onContactClick();
    }
}
