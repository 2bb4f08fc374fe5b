package com.pelnobex.android.latch.listeners;

/**
 * Signature of a listener with three state callbacks.
 */
public interface StateListener {
    /**
     * First state callback.
     */
    void onStateOne();

    /**
     * Second state callback.
     */
    void onStateTwo();

    /**
     * Third state callback.
     */
    void onStateThree();
}
