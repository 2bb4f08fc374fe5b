/*
 * Runs one animation once the empty-list views have been laid out, when their measured widths are
 * known.
 */
package com.pelnobex.android.latch.fragments;

import android.view.ViewTreeObserver;

class EmptyListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener

{
    final EmptyListFragment fragment;

    EmptyListLayoutListener(EmptyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps the animation from restarting on later layout passes.
        fragment.totpNoItemsScrub.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Turns the scrub view 180 degrees and shifts it by half the icon's width, using integer
        // division, over two seconds; a 97 px icon gives a 48 px shift.
        fragment.totpNoItemsScrub.animate().rotation(180f).translationX(fragment.totpNoItemsIcon.getWidth()/2)
                .setDuration(2000)
                .start();
    }
}
