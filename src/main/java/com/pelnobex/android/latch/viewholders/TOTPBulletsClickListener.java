/*
 * Passes a tap on a TOTP row's bullets to the holder's onBulletsClick, through ButterKnife's
 * debouncing listener, which ignores repeat clicks arriving in quick succession.
 */
package com.pelnobex.android.latch.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TOTPBulletsClickListener extends DebouncingOnClickListener {

    final TOTPViewHolder_ViewBinding binding;
    final TOTPViewHolder holder;

    TOTPBulletsClickListener(TOTPViewHolder_ViewBinding binding, TOTPViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onBulletsClick();
    }
}
