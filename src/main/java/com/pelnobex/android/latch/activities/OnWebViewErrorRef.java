/*
 * Bound reference to the activity's onWebViewError, given to the screen so it can end the activity
 * with a web-view-error result.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnWebViewErrorRef extends FunctionReferenceImpl implements Function0 {
    OnWebViewErrorRef(Object obj) {
        super(0, obj, TutorialWebViewActivity.class, "onWebViewError", "onWebViewError()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Goes through the static accessor because the target method is private to the activity.
     */
    public final void perform() {
        TutorialWebViewActivity.access$onWebViewError((TutorialWebViewActivity) this.receiver);
    }
}
