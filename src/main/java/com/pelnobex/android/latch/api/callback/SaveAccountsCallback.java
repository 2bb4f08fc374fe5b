/*
 * Handles the reply after a batch of accounts is saved. On failure, each account is added back to
 * the manager, listeners are notified, and then the code is reported.
 */
package com.pelnobex.android.latch.api.callback;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.TreeNode;

import java.util.ArrayList;

public class SaveAccountsCallback extends BaseCallback {

    private ArrayList<TreeNode> accounts;

    public SaveAccountsCallback(ArrayList<TreeNode> accounts) {
        this.accounts = accounts;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (!response.isSuccess()) {
            for (TreeNode account : accounts) {
                LatchApplication.getInstance().getLatchManager().addService(account);
            }
            LatchApplication.getInstance().getLatchManager().notifyChanged(true);
            LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), response.getCode());
        }
        // Runs after every reply, success or failure, so the dispatcher's queue is processed
        // either way.
        LatchApplication.getInstance().getLatchManager().getDispatcher().processQueue();
    }
}
