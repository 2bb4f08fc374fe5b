/*
 * Gives LoginActivity an API callback whose onResponse leaves both the status code and the
 * response body untouched, so any request using it changes nothing on screen.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class LoginActivityListener extends BaseCallback
        {
final LoginActivity activity;

LoginActivityListener(LoginActivity activity) {
        super();

        this.activity = activity;
        }

@Override
public void onResponse(int code, ApiResponse response)
        {
        }
        }
