/*
 * Handles the reply to changing one app's membership in several groups. On failure it reports the
 * code, edits each listed group's app list according to remove, and tells the manager to refresh.
 * The activity finishes whether the request succeeded or failed.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;
import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TreeNode;

import java.util.List;

public class EditGroupCallback extends BaseCallback {

    private Activity activity;
    private String appId;
    private List<String> groupIds;
    private boolean remove;

    public EditGroupCallback(Activity activity, String appId, List<String> groupIds, boolean remove) {
        this.activity = activity;
        this.appId = appId;
        this.groupIds = groupIds;
        this.remove = remove;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (!response.isSuccess()) {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
            for (String groupId : groupIds) {
                // Ids that are not found are skipped, and any node that is found must be a
                // ServiceItem for the cast to succeed.
                TreeNode group = (ServiceItem) LatchApplication.getInstance().getLatchManager().getServiceOrNull(groupId);
                if (group != null) {
                    // With remove set, the app id is taken out of each group's app list; otherwise
                    // it is added.
                    if (remove) group.getApps().remove(appId);
                    else group.getApps().add(appId);
                }
            }
            LatchApplication.getInstance().getLatchManager().notifyChanged(true);
        }
        // Runs on both outcomes, so activity must be non-null here, unlike in CreateGroupCallback.
        activity.finish();
    }
}
