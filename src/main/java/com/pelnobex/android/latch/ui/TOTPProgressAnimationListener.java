package com.pelnobex.android.latch.ui;

import android.view.animation.Animation;

/**
 * When the animation ends, calls updateProgress on the TOTPProgress with its totalDuration for both
 * arguments; the start and repeat callbacks do nothing.
 */
class TOTPProgressAnimationListener implements Animation.AnimationListener {
    final TOTPProgress totpProgress;

    TOTPProgressAnimationListener(TOTPProgress totpProgress) {
        this.totpProgress = totpProgress;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        totpProgress.updateProgress(totpProgress.totalDuration, totpProgress.totalDuration);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
