package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Function reference that finishes the bound FAQ activity without any checks.
 */
final class FinishFunction extends fb.m_2 implements eb.a_2 {
    FinishFunction(Object obj) {
        super(0, obj, FaqActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object b() {
        finishActivity();
        return z_2.a;
    }

    public final void finishActivity() {
        ((FaqActivity) d).finish();
    }
}
