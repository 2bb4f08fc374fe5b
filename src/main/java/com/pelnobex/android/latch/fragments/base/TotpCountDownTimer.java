/*
 * CountDownTimer that passes each tick's remaining milliseconds to its owning fragment for the
 * seconds display. When time runs out, it asks the owner to refresh the code.
 */
package com.pelnobex.android.latch.fragments.base;

import android.os.CountDownTimer;

class TotpCountDownTimer extends CountDownTimer {

    final TOTPFragmentBase owner;

    TotpCountDownTimer(TOTPFragmentBase owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        // refreshTotp starts a new timer, so this chain keeps running after each finish.
        owner.refreshTotp();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.updateCountText(millisUntilFinished);
    }
}
