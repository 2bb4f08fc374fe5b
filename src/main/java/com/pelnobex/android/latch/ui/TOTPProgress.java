/*
 * Displays a progress bar that drains linearly from a remaining time to zero over that same number
 * of milliseconds, against a maximum equal to the full period. Timing comes from XML attributes at
 * construction and later from updateProgress or setTimingFrom, each of which restarts the
 * countdown. The bar is mirrored horizontally.
 */
package com.pelnobex.android.latch.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.TotpAccount;

/**
 * Custom progress bar TOTP style: that is, it steps linearly to 0 from the given offset
 * (zero by default).
 */
public class TOTPProgress extends ProgressBar {
    int totalDuration;
    private int initialOffset;

    public TOTPProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setIndeterminate(false);
        // Negative horizontal scale draws the bar mirrored.
        setScaleX(-1f);
    }

    private void startCountdown() {
        Animation animation = new ProgressBarAnimation(TOTPProgress.this, initialOffset, 0.0f);
        setMax(totalDuration);
        // One millisecond of animation per millisecond of progress, e.g. offset 12000 with max
        // 30000 starts at 40% full and empties in 12 seconds.
        animation.setDuration(initialOffset);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new TOTPProgressAnimationListener(TOTPProgress.this));

        startAnimation(animation);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attr = context.obtainStyledAttributes(
                attributeSet, R.styleable.TOTPProgress);
        try {
            // attribute indices within the TOTPProgress styleable
            totalDuration = attr.getInt(R.styleable.TOTPProgress_totpDuration, 30000);
            initialOffset = attr.getInt(R.styleable.TOTPProgress_totpOffset, 0);
        } finally {
            attr.recycle();
        }
    }

    public synchronized void updateProgress(int timeOffsetMillis, int totalDurationMillis) {
        this.initialOffset = timeOffsetMillis;
        this.totalDuration = totalDurationMillis;
        startCountdown();
    }

    public synchronized void setTimingFrom(TotpAccount tot) {
        this.totalDuration = tot.getPeriodMillis();
        // Narrowed to int for use as both progress value and animation duration.
        this.initialOffset = (int) tot.getRemainingMillis();
        startCountdown();
    }
}
