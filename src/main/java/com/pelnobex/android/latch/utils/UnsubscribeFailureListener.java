package com.pelnobex.android.latch.utils;

import android.util.Log;

final class UnsubscribeFailureListener implements c.b.a.a.g.d_2 {
    @Override
    public void a(Exception e) {
        Log.e("FCM-Topic", e.getMessage());
    }
}
