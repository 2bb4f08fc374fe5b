package com.pelnobex.android.latch.listeners;

import com.pelnobex.android.latch.model.DeviceInfo;

/**
 * Signature of a listener that must be called when a flag of an item changes.
 */
public interface ItemFlagListener {
    /**
     * Method called when flag changes.
     * @param item The item.
     * @param flag The flag.
     */
    void onItemFlagChanged(DeviceInfo item, boolean flag);
}
