/*
 * No-argument callback bound to a MoveToFolderActivity that reports success and then closes it.
 */
package com.pelnobex.android.latch.folder.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FinishWithResult extends Lambda implements Function0 {

    final MoveToFolderActivity this$0;

    FinishWithResult(MoveToFolderActivity moveToFolderActivity) {
        super(0);
        this.this$0 = moveToFolderActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // -1 is Activity.RESULT_OK; it must be set before handleBack finishes the activity so that
        // the caller receives it.
        this.this$0.setResult(-1);
        this.this$0.handleBack();
    }
}
