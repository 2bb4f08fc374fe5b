package com.pelnobex.android.latch.folder.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callback for the screen; each call goes back through the activity's back dispatcher.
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
        this.this$0.getOnBackPressedDispatcher().onBackPressed();
    }
}
