/*
 * Focus handler wired by the register form's view binding. Every focus gain or loss on the watched
 * view is passed to onUserNameFocusChange as the boolean hasFocus.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

class UserNameFocusListener implements View.OnFocusChangeListener {

    final RegisterFormFragment_ViewBinding binding;
    final RegisterFormFragment fragment;

    UserNameFocusListener(RegisterFormFragment_ViewBinding binding, RegisterFormFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.onUserNameFocusChange(hasFocus);
    }
}
