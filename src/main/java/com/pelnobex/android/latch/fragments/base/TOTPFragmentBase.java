/*
 * Base fragment that shows one TOTP account in a header and keeps its countdown running.
 * refreshTotp cancels any running timer, renews the account's expiry, writes the name and a fresh
 * code, then starts a TotpCountDownTimer for the remaining time. That timer updates the seconds
 * text on every tick and calls refreshTotp again when it finishes, so the cycle repeats until
 * cancelTimer is called. The header views and totpItem must be set before the first refresh.
 */
package com.pelnobex.android.latch.fragments.base;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.ui.TOTPProgress;
import com.pelnobex.android.latch.listeners.ItemCallback;

import java.util.concurrent.TimeUnit;

public abstract class TOTPFragmentBase extends Fragment {

    protected TextView totpHeaderName;
    protected TextView totpHeaderToken;
    protected TextView totpHeaderCount;
    protected TOTPProgress totpHeaderProgress;

    protected ItemCallback totpManager;
    protected CountDownTimer countDownTimer;
    protected TotpAccount totpItem;

    void updateCountText(long millisLeft) {
        // toSeconds truncates, so 2999 ms left shows as 2.
        long count = TimeUnit.MILLISECONDS.toSeconds(millisLeft);
        totpHeaderCount.setText(Long.toString(count));
    }

    protected void startTimer(final TotpAccount item) {
        countDownTimer = new TotpCountDownTimer(this,
                item.getRemainingMillis(), 200L);
        countDownTimer.start();
    }

    protected void refreshTotp() {
        // Cancelling first stops an older timer from reaching onFinish and starting a second
        // refresh cycle alongside the new one.
        cancelTimer();
        totpItem.refreshExpiry();
        totpHeaderName.setText(totpItem.getAccountName());
        totpHeaderToken.setText(totpItem.generateCode());
        startTimer(totpItem);
    }


    /**
     * Cancels the Countdown timer if it exists.
     */
    protected void cancelTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
