/*
 * Bound reference to the activity's navigateToQRScan, handed to the screen as a no-argument
 * callback that opens the QR scanner.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToQRScanRef extends FunctionReferenceImpl implements Function0 {
    NavigateToQRScanRef(Object obj) {
        // The receiver, owner, name and signature identify the referenced method, and they match
        // the method that perform calls.
        super(0, obj, TutorialWebViewActivity.class, "navigateToQRScan", "navigateToQRScan()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        TutorialWebViewActivity.access$navigateToQRScan((TutorialWebViewActivity) this.receiver);
    }
}
