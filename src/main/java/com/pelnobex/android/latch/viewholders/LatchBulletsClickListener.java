/*
 * Debounced click handler that calls onBulletsClick on the latch holder; the Butter Knife base
 * class suppresses rapid repeat taps before doClick runs.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LatchBulletsClickListener extends DebouncingOnClickListener {

    final LatchViewHolder_ViewBinding binding;
    final LatchViewHolder holder;

    /**
     * Keeps the binding that created it alongside the target holder.
     */
    LatchBulletsClickListener(LatchViewHolder_ViewBinding binding, LatchViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onBulletsClick();
    }
}
