package com.pelnobex.android.latch.viewholders;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

/**
 * Handles the answer to the "code shown" event sent when a TOTP row is selected.
 */
class TotpRefreshCallback extends BaseCallback {

    final TOTPViewHolder holder;

    TotpRefreshCallback(TOTPViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response != null && !response.isSuccess()) {
            LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), response.getCode());
        }
    }
}
