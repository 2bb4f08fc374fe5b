/*
 * Function reference bound to a FaqActivity that closes it by calling finish. FaqContent passes it
 * to the FAQ screen.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FinishFunction extends FunctionReferenceImpl implements Function0 {
    FinishFunction(Object obj) {
        super(0, obj, FaqActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        ((FaqActivity) receiver).finish();
    }
}
