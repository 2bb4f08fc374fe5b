/*
 * Wraps TotpFolderActivity.showTotpOptions as a one-argument function that takes an entry id,
 * which the folder screen calls to open that entry's options sheet.
 */
package com.pelnobex.android.latch.home.totp.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class TotpFolderActivity$b$a$b extends FunctionReference implements Function1 {
    TotpFolderActivity$b$a$b(Object receiver) {
        super(1, receiver, TotpFolderActivity.class, "showTotpOptions", "showTotpOptions(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object id) {
        // The cast expects callers to pass a String id; any other type throws ClassCastException.
        invokeShowTotpOptions((String) id);
        return Unit.INSTANCE;
    }

    public final void invokeShowTotpOptions(String p0) {
        TotpFolderActivity.handleShowTotpOptions((TotpFolderActivity) (this.receiver), p0);
    }
}
