/*
 * Binds finish on a given RatingAppActivity as a no-argument callback, so the rating screen can
 * close the activity directly.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FinishReference extends FunctionReferenceImpl implements Function0 {
    FinishReference(Object obj) {
        super(0, obj, RatingAppActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is cast, so the bound object must be a RatingAppActivity or this throws
     * ClassCastException.
     */
    public final void perform() {
        ((RatingAppActivity) receiver).finish();
    }
}
