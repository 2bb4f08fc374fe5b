/*
 * Reposts each API response to GetPairingCodeActivity's UI thread, wrapped in a
 * PairingCodeUpdater, so onPairingResult may update views; requestCode is not used.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class PairingCodeCallback extends BaseCallback {
  final GetPairingCodeActivity activity;
  PairingCodeCallback( GetPairingCodeActivity p0) {
    this.activity = p0;
  }
  public @Override void onResponse(int requestCode, ApiResponse operationResult) {
    this.activity.runOnUiThread(new PairingCodeUpdater(this, operationResult));
  }
}
