/*
 * When a toggle animation ends, clears Latchon's busy flag and applies the status opposite to the
 * current one.
 */
package com.pelnobex.android.latch.ui;

import android.animation.Animator;

import com.pelnobex.android.latch.model.Latch.EffectiveStatus;

class ToggleAnimatorListener implements Animator.AnimatorListener {
    final Latchon latchon;

    ToggleAnimatorListener(Latchon latchon) {
        this.latchon = latchon;
    }

    @Override public void onAnimationStart(Animator animator) {
        // not used
    }
    @Override public void onAnimationEnd(Animator animator) {
        // switch to the opposite of the current status
        latchon.busy = false;
        // OPEN becomes CLOSE and any other status becomes OPEN. Android also calls onAnimationEnd
        // after a cancel, so a cancelled toggle still flips the status.
        latchon.applyStatus(latchon.status == EffectiveStatus.OPEN ? EffectiveStatus.CLOSE : EffectiveStatus.OPEN);
    }
    @Override public void onAnimationCancel(Animator animator) {
        // not used
    }
    @Override public void onAnimationRepeat(Animator animator) {
        // not used
    }
}
