/*
 * Debounced click handler that calls onBulletsClicked on the group holder; the Butter Knife base
 * class suppresses rapid repeat taps before doClick runs.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupBulletsClickListener extends DebouncingOnClickListener {

    final GroupViewHolder_ViewBinding binding;
    final GroupViewHolder holder;

    /**
     * Keeps the binding that created it alongside the target holder.
     */
    GroupBulletsClickListener(GroupViewHolder_ViewBinding binding, GroupViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onBulletsClicked();
    }
}
