/*
 * Forwards a click on its view to RegisterFormFragment.onReadEulaClick. DebouncingOnClickListener
 * calls doClick only for the first of rapidly repeated clicks, so a quick double tap gives one
 * callback.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReadEulaClickListener extends DebouncingOnClickListener {
    final RegisterFormFragment_ViewBinding binding;
    final RegisterFormFragment fragment;

    ReadEulaClickListener(RegisterFormFragment_ViewBinding registerFormFragment_ViewBinding, RegisterFormFragment registerFormFragment) {
        this.binding = registerFormFragment_ViewBinding;
        this.fragment = registerFormFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onReadEulaClick();
    }
}
