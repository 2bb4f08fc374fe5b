/*
 * Callback through which a chosen Service2 item is reported to whatever implements it.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.model.Service2;

public interface LatchSelectionListener {
    void onLatchSelected(Service2 item);
}
