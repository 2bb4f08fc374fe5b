package com.pelnobex.android.latch.api;

import c.a.f.m;

import e.Q;

final class IgnoreResultCallback implements m {
    @Override
    public void a(c.a.d.a_2 error) {
    }

    @Override
    public void a(Q response) {
        response.s();
    }
}
