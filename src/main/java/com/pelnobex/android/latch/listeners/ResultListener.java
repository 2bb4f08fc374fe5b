package com.pelnobex.android.latch.listeners;

import com.pelnobex.android.latch.breach.model.BreachType;

/**
 * Signature of a listener that wants to be called with a result.
 */
public interface ResultListener {
    /**
     * Method called with the result.
     * @param id The identifier.
     * @param breachType Type of breach.
     */
    void onResult(String id, BreachType breachType);
}
