/*
 * Function reference bound to a FaqActivity. It takes a link clicked on the FAQ screen and opens
 * it with the activity's ACTION_VIEW intent.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LinkClickFunction extends FunctionReferenceImpl implements Function1 {
    LinkClickFunction(Object obj) {
        super(1, obj, FaqActivity.class, "onLinkClicked", "onLinkClicked(Ljava/lang/String;)V", 0);
    }

    public final void handleLinkClick(String p0) {
        // A null link throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(p0, "p0");
        FaqActivity.openLink((FaqActivity) receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        handleLinkClick((String) obj);
        return Unit.INSTANCE;
    }
}
