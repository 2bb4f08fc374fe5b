/*
 * Debounced click handler that forwards a click on the header log button to the fragment's
 * onClickToptItemLog; it also keeps its creating binding.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotpLogClickListener extends DebouncingOnClickListener

{
    final TotpFragment fragment;
    final TotpFragment_ViewBinding binding;

    TotpLogClickListener(TotpFragment_ViewBinding binding, TotpFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickToptItemLog();
    }
}
