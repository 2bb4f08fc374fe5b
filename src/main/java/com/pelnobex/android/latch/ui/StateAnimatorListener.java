/*
 * Carries a target EffectiveStatus into an animation and applies it to Latchon through
 * changeStatus when the animation ends. Start, cancel and repeat events are ignored.
 */
package com.pelnobex.android.latch.ui;

import android.animation.Animator;

import com.pelnobex.android.latch.model.Latch.EffectiveStatus;

class StateAnimatorListener implements Animator.AnimatorListener {
    final Latchon latchon;
    final EffectiveStatus state;

    StateAnimatorListener(Latchon latchon, EffectiveStatus state) {
        this.latchon = latchon;
        this.state = state;
    }

    @Override public void onAnimationStart(Animator animator) {
        // not used
    }
    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
     * applies the status.
     */
    @Override public void onAnimationEnd(Animator animator) {
        latchon.changeStatus(state);
    }
    @Override public void onAnimationCancel(Animator animator) {
        // not used
    }
    @Override public void onAnimationRepeat(Animator animator) {
        // not used
    }
}
