/*
 * Extends the removal handler. The inherited code first reports any failure and puts the item
 * back. On success it then requests a new group with the item's service type and trimmed default
 * name, passing no activity.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.model.ServiceItem;

import java.util.HashMap;
import java.util.Map;

public class GroupCreateCallback extends RemoveItemCallback {

    public GroupCreateCallback(ServiceItem item) {
        super(item);
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        super.onResponse(status, response);
        // The parent has already handled failure, so only a non-null successful response continues
        // here.
        if (response != null && response.isSuccess()) {
            Map<String, String> params = new HashMap<>();
            params.put("groupType", item.getServiceType().toString());
            params.put("groupName", item.getDefaultName().trim());
            LatchApiClient.createGroup((Activity) null, params);
        }
    }
}
