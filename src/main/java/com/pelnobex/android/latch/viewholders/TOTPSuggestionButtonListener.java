/*
 * Debounced click handler that calls onButtonClicked on the TOTP suggestion holder; the Butter
 * Knife base class suppresses rapid repeat taps before doClick runs.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TOTPSuggestionButtonListener extends DebouncingOnClickListener {

    final TOTPSuggestionViewHolder_ViewBinding binding;
    final TOTPSuggestionViewHolder holder;

    /**
     * Keeps the binding that created it alongside the target holder.
     */
    TOTPSuggestionButtonListener(TOTPSuggestionViewHolder_ViewBinding binding, TOTPSuggestionViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onButtonClicked();
    }
}
