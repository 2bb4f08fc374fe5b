package com.pelnobex.android.latch.tools;

import com.pelnobex.android.latch.R;

/**
 * Enter and exit animations of the app's screen transitions: forward (a new screen slides in from
 * the right) and back (the closing screen slides out to the right).
 */
public final class AnimRes {
    public static final int forwardEnter = R.anim.translate_next_in;
    public static final int forwardExit = R.anim.translate_next_out;
    public static final int backEnter = R.anim.translate_back_in;
    public static final int backExit = R.anim.translate_back_out;

    private AnimRes() {
    }
}
