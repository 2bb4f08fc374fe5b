package com.pelnobex.android.latch.activities;

import Ra.z_2;

import b.H_2;

/**
 * Function reference to the back dispatcher's onBackPressed on the bound receiver.
 */
final class OnBackPressedFunction extends fb.m_2 implements eb.a_2 {
    OnBackPressedFunction(Object obj) {
        super(0, obj, H_2.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object b() {
        onBackPressed();
        return z_2.a;
    }

    public final void onBackPressed() {
        ((H_2) d).l();
    }
}
