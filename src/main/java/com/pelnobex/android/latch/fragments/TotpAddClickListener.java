/*
 * Debounced click handler that forwards a click on the add button to the fragment's
 * onClickAddAccount; it also holds a reference to the binding that created it.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotpAddClickListener extends DebouncingOnClickListener

{
    final TotpFragment fragment;
    final TotpFragment_ViewBinding binding;

    TotpAddClickListener(TotpFragment_ViewBinding binding, TotpFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickAddAccount();
    }
}
