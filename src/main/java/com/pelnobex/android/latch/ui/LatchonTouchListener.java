/*
 * Forwards each touch event on the view to Latchon.onLatchonTouch, whose boolean result tells
 * Android whether the event was consumed.
 */
package com.pelnobex.android.latch.ui;

import android.view.MotionEvent;
import android.view.View;

class LatchonTouchListener implements View.OnTouchListener {
    final Latchon_ViewBinding binding;
    final Latchon latchon;

    LatchonTouchListener(Latchon_ViewBinding binding, Latchon latchon) {
        this.binding = binding;
        this.latchon = latchon;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        return latchon.onLatchonTouch(view, motionEvent);
    }
}
