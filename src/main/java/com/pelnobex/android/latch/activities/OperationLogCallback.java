/*
 * Takes an API response from BaseCallback and reposts it to OperationLogActivity's UI thread,
 * wrapped in an OperationLogUpdater, so onLogResult can touch views; requestCode is ignored.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class OperationLogCallback extends BaseCallback {
  final OperationLogActivity activity;
  OperationLogCallback( OperationLogActivity p0) {
    this.activity = p0;
  }
  public @Override void onResponse(int requestCode, ApiResponse operationResult) {
    this.activity.runOnUiThread(new OperationLogUpdater(this, operationResult));
  }
}
