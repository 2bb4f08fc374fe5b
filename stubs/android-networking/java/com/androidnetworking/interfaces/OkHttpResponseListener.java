/* Stand-in for Fast Android Networking's OkHttpResponseListener (see AndroidNetworking). */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseListener {
    void onResponse(Response okHttpResponse);

    void onError(ANError anError);
}
