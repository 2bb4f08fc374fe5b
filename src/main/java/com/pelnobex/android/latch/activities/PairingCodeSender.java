/*
 * Makes no network request. It builds an ApiResponse whose code is 900 when the network is
 * connected and 899 when it is not, then passes that code, together with the stored context, to
 * LatchErrorHandler.handleError.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;

class PairingCodeSender implements Runnable {
  final RegisterActivity activity;
  final Context context;
  PairingCodeSender( RegisterActivity p0,  Context p1) {
    this.activity = p0;
    this.context = p1;
  }
  public @Override void run() {
    ApiResponse apiResponse = new ApiResponse(LatchApiClient.isNetworkConnected() ? 900 : 899);
    LatchErrorHandler.handleError(this.context, apiResponse.getCode());
  }
}
