/*
 * Handles the reply to removing an item. On failure it reports the code and adds the item back to
 * the manager as a group; a successful or null response takes no action.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.ServiceItem;

public class RemoveItemCallback extends BaseCallback {
    /**
     * Protected so that GroupCreateCallback can read the item when it requests a new group.
     */
    protected ServiceItem item;

    public RemoveItemCallback(ServiceItem item) {
        this.item = item;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response != null && !response.isSuccess()) {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
            LatchApplication.getInstance().getLatchManager().addGroup(item);
        }
    }
}
