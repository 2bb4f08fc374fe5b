package com.pelnobex.android.latch.rename.ui;

import core.Unit;

import functions.Function0;

import jvm.FunctionReference;

/**
 * Function reference to RenameActivity.performClose, routed through the static accessor because
 * the method is private.
 */
final class PerformCloseAction extends FunctionReference implements Function0 {
    PerformCloseAction(Object obj) {
        super(0, obj, RenameActivity.class, "performClose", "performClose()V", 0);
    }

    @Override
    public Object invoke() {
        Object obj;
        close();
        obj = Unit.INSTANCE;
        return obj;
    }

    public final void close() {
        RenameActivity.accessPerformClose((RenameActivity) this.receiver);
    }
}
