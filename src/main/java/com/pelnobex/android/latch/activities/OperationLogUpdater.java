/*
 * Runnable that delivers one API response to the callback's OperationLogActivity through
 * onLogResult; OperationLogCallback posts it with runOnUiThread, so it runs on the UI thread.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;

class OperationLogUpdater implements Runnable {
  final OperationLogCallback callback;
  final ApiResponse operationResult;
  OperationLogUpdater( OperationLogCallback p0,  ApiResponse p1) {
    this.callback = p0;
    operationResult = p1;
  }
  public @Override void run() {
    this.callback.activity.onLogResult(operationResult);
  }
}
