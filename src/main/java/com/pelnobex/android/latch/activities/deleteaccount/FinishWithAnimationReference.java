package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function0;

// Reference to finishWithAnimation called with its default arguments.
final class FinishWithAnimationReference extends AdaptedFunctionReference implements Function0 {
    /**
     * The signature string names the two-int overload. Invoke uses the default animations, so no
     * arguments are forwarded.
     */
    FinishWithAnimationReference(Object obj) {
        super(0, obj, DeleteAccountActivity.class, "finishWithAnimation", "finishWithAnimation(II)V", 0);
    }

    @Override
    public Object invoke() {
        finishWithAnimation2();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the activity passed to the constructor; it is cast back here to call the
     * default-argument finish.
     */
    public final void finishWithAnimation2() {
        ((DeleteAccountActivity) this.receiver).finishWithAnimation();
    }
}
