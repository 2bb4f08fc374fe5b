/*
 * Debounced click handler built by the latch fragment's view binding. Each accepted tap calls
 * onAddLatchClick on the fragment, while the base class drops rapid duplicate taps.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LatchAddClickListener extends DebouncingOnClickListener {

    final LatchFragment_ViewBinding binding;
    final LatchFragment fragment;

    LatchAddClickListener(LatchFragment_ViewBinding binding, LatchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAddLatchClick();
    }
}
