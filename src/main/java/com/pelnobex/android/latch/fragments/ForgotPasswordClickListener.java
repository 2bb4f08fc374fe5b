/*
 * Click handler for the forgot-password control, created by the fragment's view binding.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps, and each tap it lets through
 * calls onForgotPasswordClick on the fragment.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {

    final ForgotPasswordMainFragment_ViewBinding binding;
    final ForgotPasswordMainFragment fragment;

    ForgotPasswordClickListener(ForgotPasswordMainFragment_ViewBinding binding,
                                ForgotPasswordMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onForgotPasswordClick();
    }
}
