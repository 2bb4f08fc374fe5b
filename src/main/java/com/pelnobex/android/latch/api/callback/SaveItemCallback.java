/*
 * Handles the reply to saving one TOTP account. On failure it reports the error code and adds the
 * held account back to the manager; a successful reply takes no action.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.model.TotpAccount;

public class SaveItemCallback extends BaseCallback {

    private TotpAccount item;

    public SaveItemCallback(TotpAccount item) {
        this.item = item;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (!response.isSuccess()) {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
            LatchApplication.getInstance().getLatchManager().addTotp(item);
        }
    }
}
