/*
 * Binds navigateToLatchDetails to one LatchFolderActivity as a two-argument callback that takes an
 * id and a folder flag. invoke unboxes the Boolean and calls through the static accessor, because
 * the target method is private.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToDetailsRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invokeNavigateToLatchDetails((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invokeNavigateToLatchDetails(String p0, boolean z) {
        LatchFolderActivity.callNavigateToLatchDetails((LatchFolderActivity) receiver, p0, z);
    }

    NavigateToDetailsRef(Object obj) {
        // The descriptor states that the target takes a String and a boolean and returns nothing.
        super(2, obj, LatchFolderActivity.class, "navigateToLatchDetails", "navigateToLatchDetails(Ljava/lang/String;Z)V", 0);
    }
}
