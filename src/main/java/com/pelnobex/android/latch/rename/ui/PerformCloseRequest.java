/*
 * Zero-argument Kotlin function reference bound to a RenameActivity. Invoking it closes that
 * activity through the static accessor, which calls the private performClose, and returns Unit.
 * The receiver must be a RenameActivity, or the cast in close throws.
 */
package com.pelnobex.android.latch.rename.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

final class PerformCloseRequest extends FunctionReference implements Function0 {
    PerformCloseRequest(Object obj) {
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
