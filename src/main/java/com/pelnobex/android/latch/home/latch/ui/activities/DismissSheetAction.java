/*
 * Wraps a no-argument callback that acts as a back press on LatchFolderActivity, so whatever back
 * handling is registered runs instead of a direct dismiss. LatchFolderNavHost passes it to the
 * folder content.
 */
package com.pelnobex.android.latch.home.latch.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissSheetAction extends Lambda implements Function0 {
    final LatchFolderActivity activity;

    public final void dismissBottomSheet() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        dismissBottomSheet();
        return Unit.INSTANCE;
    }

    DismissSheetAction(LatchFolderActivity latchFolderActivity) {
        super(0);
        this.activity = latchFolderActivity;
    }
}
