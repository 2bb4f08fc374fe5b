/*
 * On every animation frame, moves Latchon's shadow to the x that shadowXFor derives from the
 * image's current x, keeping the two together.
 */
package com.pelnobex.android.latch.ui;

import android.animation.ValueAnimator;

class ShadowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Latchon latchon;

    ShadowUpdateListener(Latchon latchon) {
        this.latchon = latchon;
    }

    @Override public void onAnimationUpdate(ValueAnimator animator) {
        latchon.latchonShadow.setX(
                latchon.shadowXFor(latchon.latchonImage.getX()));
    }
}
