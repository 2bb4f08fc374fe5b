package com.pelnobex.android.latch.listeners;

import com.pelnobex.android.latch.model.Service2;

/**
 * Signature of a listener that wants to be called when some objects arrive.
 */
public interface ObjectListener {
    /**
     * Method called when an object arrives.
     * @param obj The object that arrives.
     */
    void onObject(Service2 obj);
}
