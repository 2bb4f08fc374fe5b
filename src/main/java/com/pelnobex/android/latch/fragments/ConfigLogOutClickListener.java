/*
 * Debounced click handler that forwards a click on its bound view to the fragment's onClickLogOut;
 * it also holds a reference to the binding that created it.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigLogOutClickListener extends DebouncingOnClickListener

{
    final ConfigFragment fragment;
    final ConfigFragment_ViewBinding binding;

    ConfigLogOutClickListener(ConfigFragment_ViewBinding binding, ConfigFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickLogOut();
    }
}
