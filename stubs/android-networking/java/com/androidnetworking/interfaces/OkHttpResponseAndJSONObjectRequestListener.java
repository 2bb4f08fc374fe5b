/* Stand-in for Fast Android Networking's OkHttpResponseAndJSONObjectRequestListener (see AndroidNetworking). */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

public interface OkHttpResponseAndJSONObjectRequestListener {
    void onResponse(Response okHttpResponse, org.json.JSONObject response);

    void onError(ANError anError);
}
