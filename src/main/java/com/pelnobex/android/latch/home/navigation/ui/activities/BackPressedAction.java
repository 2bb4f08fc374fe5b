package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import b.H_2;

import fb.m_2;

/**
 * Adapter that forwards to onBackPressed on the receiver passed in, here the activity's back
 * dispatcher.
 */
final class BackPressedAction extends m_2 implements eb.a_2 {
    BackPressedAction(Object receiver) {
        super(0, receiver, H_2.class, "onBackPressed", "onBackPressed()V", 0);
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    public final void perform() {
        ((H_2)this.d).l();
    }
}
