/*
 * Passes each tap on the bound view to LoginActivity.onRegisterClick, after the debouncing in
 * DebouncingOnClickListener. It holds both the view binding that created it and the activity that
 * receives the call.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener
        {
        final LoginActivity_ViewBinding binding;
final LoginActivity activity;

LoginRegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        super();

        this.binding = binding;
        this.activity = activity;
        }

@Override
public void doClick(View view)
        {
        this.activity.onRegisterClick();
        }
        }
