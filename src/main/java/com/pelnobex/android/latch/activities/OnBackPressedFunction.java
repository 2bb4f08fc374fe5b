/*
 * Function reference bound to an OnBackPressedDispatcher. Invoking it dispatches a back press, so
 * the change-password screen's back button takes the same path as a system back press.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnBackPressedFunction extends FunctionReferenceImpl implements Function0 {
    OnBackPressedFunction(Object obj) {
        super(0, obj, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object invoke() {
        onBackPressed();
        return Unit.INSTANCE;
    }

    public final void onBackPressed() {
        ((OnBackPressedDispatcher) receiver).onBackPressed();
    }
}
