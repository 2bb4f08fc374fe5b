/*
 * Routes a successful reply to the manager according to the operation number given at
 * construction. It passes the data object, plus the stored argument string for some operations;
 * failures report their code.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;

public class OperationCallback extends BaseCallback {

    private int operation;
    private String argument;

    public OperationCallback(int operation, String argument) {
        this.operation = operation;
        this.argument = argument;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response.isSuccess()) {
            // Operations 102 and 104 load the data through loadFromJson. Operations 111, 105 and
            // 106 also pass the argument. Any other operation value does nothing on success.
            switch (operation) {
                case 102:
                case 104:
                    LatchApplication.getInstance().getLatchManager().loadFromJson(response.getData());
                    break;
                case 111:
                    LatchApplication.getInstance().getLatchManager().notifyNewService(response.getData(), argument);
                    break;
                case 105:
                    LatchApplication.getInstance().getLatchManager().notifyPaired(response.getData(), argument);
                    break;
                case 106:
                    LatchApplication.getInstance().getLatchManager().notifyUnpaired(response.getData(), argument);
                    break;
            }
        } else {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
        }
    }
}
