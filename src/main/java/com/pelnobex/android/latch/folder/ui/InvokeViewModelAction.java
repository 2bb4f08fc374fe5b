package com.pelnobex.android.latch.folder.ui;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

import kotlinstd.Unit;

/**
 * Callback for the screen; each call forwards to d().l() on the activity.
 */
final class InvokeViewModelAction extends Lambda implements Function0 {

    final MoveToFolderActivity this$0;

    InvokeViewModelAction(MoveToFolderActivity moveToFolderActivity) {
        super(0);
        this.this$0 = moveToFolderActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.this$0.d().l();
    }
}
