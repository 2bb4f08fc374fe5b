/*
 * Discards a request's outcome: errors are dropped, and a successful response is only closed so
 * its body is released.
 */
package com.pelnobex.android.latch.api;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;

import okhttp3.Response;

final class IgnoreResultCallback implements OkHttpResponseListener {
    @Override
    public void onError(ANError error) {
    }

    @Override
    public void onResponse(Response response) {
        response.close();
    }
}
