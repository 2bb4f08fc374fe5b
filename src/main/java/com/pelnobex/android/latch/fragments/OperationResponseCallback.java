/*
 * Handles an API response for the settings screen. A null response is ignored, a non-null one is
 * first passed to the fragment, and a successful one then also starts a breach fetch with a new
 * HistoryCallback.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.api.callback.HistoryCallback;

class OperationResponseCallback extends BaseCallback {
  final SettingsFragment fragment;

  OperationResponseCallback(SettingsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onResponse(int requestCode, ApiResponse response) {
    if (response != null) {
      fragment.handleOperationResponse(response);
    }
    if (response != null && response.isSuccess()) {
      LatchApiClient.fetchBreaches(new HistoryCallback());
    }
  }
}
