/*
 * Binds onNavigateToRatingApp to one LatchFolderActivity as a no-argument callback. invoke reaches
 * the private method through callNavigateToRatingApp, and LatchFolderNavHost hands the callback to
 * the state provider.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToRatingAppRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeNavigateToRatingApp();
        return Unit.INSTANCE;
    }

    public final void invokeNavigateToRatingApp() {
        LatchFolderActivity.callNavigateToRatingApp((LatchFolderActivity) receiver);
    }

    NavigateToRatingAppRef(Object obj) {
        super(0, obj, LatchFolderActivity.class, "onNavigateToRatingApp", "onNavigateToRatingApp()V", 0);
    }
}
