/*
 * Runnable that passes one API response to the callback's GetPairingCodeActivity through
 * onPairingResult; PairingCodeCallback posts it with runOnUiThread, so it runs on the UI thread.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;

class PairingCodeUpdater implements Runnable {
  final PairingCodeCallback owner;
  final ApiResponse operationResult;
  PairingCodeUpdater(PairingCodeCallback callback, ApiResponse operationResult) {
	owner = callback;
	this.operationResult = operationResult;
  }
  public @Override void run() {
    owner.activity.onPairingResult(operationResult);
  }
}
