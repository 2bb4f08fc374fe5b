package com.pelnobex.android.latch.listeners;

/**
 * Signature of a listener that wants to be called with a code.
 */
public interface CodeListener {
    /**
     * Method called when the code comes.
     * @param code The code.
     */
    void onCode(int code);
}
