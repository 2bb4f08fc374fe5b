/*
 * Forwards focus changes of its view to RegisterFormFragment.onRepeatPAsswordFocusChanged: true
 * when focus is gained, false when it is lost. Nothing is debounced, so every change is reported.
 */
package com.pelnobex.android.latch.fragments;

import android.view.View;

class RepeatPasswordFocusListener implements View.OnFocusChangeListener {
    final RegisterFormFragment_ViewBinding binding;
    final RegisterFormFragment fragment;

    RepeatPasswordFocusListener(RegisterFormFragment_ViewBinding registerFormFragment_ViewBinding, RegisterFormFragment registerFormFragment) {
        this.binding = registerFormFragment_ViewBinding;
        this.fragment = registerFormFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        this.fragment.onRepeatPAsswordFocusChanged(hasFocus);
    }
}
