/*
 * Wraps TotpFolderActivity.onNavigateToRatingApp as a no-argument function so the folder view
 * model can ask the activity to open the rating screen.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class TotpFolderActivity$b$a$a extends FunctionReference implements Function0 {
    TotpFolderActivity$b$a$a(Object receiver) {
        super(0, receiver, TotpFolderActivity.class, "onNavigateToRatingApp", "onNavigateToRatingApp()V", 0);
    }

    @Override
    public Object invoke() {
        invokeNavigateToRatingApp();
        return Unit.INSTANCE;
    }

    /**
     * This goes through the static bridge on the activity because onNavigateToRatingApp is
     * private; the receiver is the activity given at construction.
     */
    public final void invokeNavigateToRatingApp() {
        TotpFolderActivity.handleNavigateToRatingApp((TotpFolderActivity) (this.receiver));
    }
}
