/*
 * Zero-argument Kotlin function bound to the OnBackPressedDispatcher passed in as its receiver.
 * Invoking it calls onBackPressed on that dispatcher and returns Unit.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BackPressedAction extends FunctionReferenceImpl implements Function0 {
    BackPressedAction(Object receiver) {
        // Describes the bound member for Kotlin reflection: no arguments, the dispatcher as
        // receiver, and its onBackPressed method.
        super(0, receiver, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ((OnBackPressedDispatcher)this.receiver).onBackPressed();
    }
}
