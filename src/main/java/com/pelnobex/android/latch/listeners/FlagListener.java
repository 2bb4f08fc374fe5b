package com.pelnobex.android.latch.listeners;

/**
 * Signature of a listener that must be called when a flag changes.
 */
public interface FlagListener {
    /**
     * Method called when flag changes.
     * @param id The object id associated to the flag.
     * @param flag The flag.
     */
    void onFlagChanged(String id, boolean flag);
}
