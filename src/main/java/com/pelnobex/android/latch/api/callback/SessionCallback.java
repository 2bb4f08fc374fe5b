/*
 * Loads the full session state. The dispatcher's running flag is cleared first on every reply. A
 * success then loads the data into the manager and saves its text through SessionManager.setJson,
 * and a failure reports its code.
 */
package com.pelnobex.android.latch.api.callback;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.helpers.OperationQueue;

/**
 * Callback handler for session retrieve operation
 */
public class SessionCallback extends BaseCallback {

    @Override
    public void onResponse(int status, ApiResponse response) {
        // Cleared before branching, so a failed reply does not leave the dispatcher marked as
        // running.
        LatchApplication.getInstance().getLatchManager().getDispatcher().setRunning(OperationQueue.FALSE);
        if (response.isSuccess()) {
            // Code 106 counts as success, so the outdated-client warning is shown and the data is
            // still loaded and saved.
            if (response.getCode() == 106) {
                LatchErrorHandler.showOutdatedClientError();
            }
            LatchApplication.getInstance().getLatchManager().loadFromJson(response.getData());
            SessionManager.setJson(response.getData().toString());
        } else LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), response.getCode());
    }
}
