/*
 * Completes group creation once the server replies. On success it builds a group item from the
 * returned groupId and the request parameters kept since construction, adds it to the
 * application's manager, and finishes the activity. On failure it reports the error code.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;
import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.ServiceItem;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupCallback extends BaseCallback {

    private Activity activity;
    private Map<String, String> params;

    public CreateGroupCallback(Activity activity, Map<String, String> params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response.isSuccess()) {
            JSONObject data = response.getData();
            // A successful reply without a groupId key does nothing, and the activity stays open.
            if (data.has("groupId")) {
                String groupId = "";
                try {
                    // If groupId cannot be read as a string, the group is still created with an
                    // empty id.
                    groupId = data.getString("groupId");
                } catch (JSONException e) {
                    //ignore
                }
                // groupType must hold the exact name of an enum constant, because valueOf throws
                // for an unknown or null value.
                ServiceItem.ServiceType groupType = ServiceItem.ServiceType.valueOf(params.get("groupType"));
                ServiceItem group = new ServiceItem(groupId, groupType);
                group.setCustomName2(params.get("groupName"));
                // Only the single value stored under the 'appIds[]' key is added to the new group.
                group.addApp(params.get("appIds[]"));
                LatchApplication.getInstance().getLatchManager().addGroup(group);
                // A null activity is allowed and simply skips finishing.
                if (activity != null) activity.finish();
            }
        } else {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
        }
    }
}
