/*
 * No-argument callback that the folder screen uses to close; it sends a back press through the
 * activity's dispatcher, so an enabled back callback gets the event first and the default back
 * behavior runs otherwise.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TotpFolderActivity$b$a$c extends Lambda implements Function0 {
    final TotpFolderActivity activity;

    TotpFolderActivity$b$a$c(TotpFolderActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void dismissBottomSheet() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        dismissBottomSheet();
        return Unit.INSTANCE;
    }
}
