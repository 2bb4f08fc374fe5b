/*
 * Binds showOptions to one LatchFolderActivity as a one-argument callback. invoke casts its
 * argument to the latch id String, so any other type throws ClassCastException, and then calls
 * through callShowOptions.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowOptionsRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        invokeShowOptions((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeShowOptions(String p0) {
        LatchFolderActivity.callShowOptions((LatchFolderActivity) receiver, p0);
    }

    ShowOptionsRef(Object obj) {
        super(1, obj, LatchFolderActivity.class, "showOptions", "showOptions(Ljava/lang/String;)V", 0);
    }
}
