package com.pelnobex.android.latch.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Animates a ProgressBar by blending linearly from startValue to endValue using the interpolated
 * time the Animation framework passes to applyTransformation.
 */
public class ProgressBarAnimation extends Animation {
    private final ProgressBar progressBar;

    private float startValue;
    private final float endValue;

    public ProgressBarAnimation(ProgressBar progressBar, float startValue, float endValue) {
        this.progressBar = progressBar;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // The value is truncated to int for setProgress: from 0 to 100 at time 0.255, progress is
        // 25.
        float value = this.startValue + (this.endValue - this.startValue) * interpolatedTime;
        this.progressBar.setProgress((int) value);
    }
}
