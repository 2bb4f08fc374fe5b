/*
 * Debounced click handler that calls onClickButtonSignOut on the session holder; the Butter Knife
 * base class suppresses rapid repeat taps before doClick runs.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionSignOutListener extends DebouncingOnClickListener {

    final SessionViewHolder_ViewBinding binding;
    final SessionViewHolder holder;

    /**
     * Keeps the binding that created it alongside the target holder.
     */
    SessionSignOutListener(SessionViewHolder_ViewBinding binding, SessionViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClickButtonSignOut();
    }

}
