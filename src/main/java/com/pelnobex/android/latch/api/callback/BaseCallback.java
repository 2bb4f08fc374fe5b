/*
 * Base for the request listeners in this package. The networking library delivers either the HTTP
 * response with its JSON body or an error. Both paths build an ApiResponse, close any progress
 * dialog opened through showProgress, and then call the abstract onResponse(status, response) that
 * subclasses implement. The progress helper and the last response are kept per instance, so a
 * dialog is closed only if showProgress ran on this same callback before the reply arrived.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.utils.ProgressDialogHelper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class BaseCallback implements OkHttpResponseAndJSONObjectRequestListener {

    private ProgressDialogHelper progress;
    private ApiResponse response;

    private void dismissProgress() {
        if ((progress != null) && (progress.getDialog() != null)) {
            if (progress.getDialog().isShowing()) {
                progress.getDialog().dismiss();
            }
        }
    }

    public abstract void onResponse(int status, ApiResponse response);

    public void showProgress(Activity activity, int message) {
        showProgress(activity, message, false);
    }

    /**
     * The message is a string resource id resolved through the application instance. A null
     * activity skips the dialog and leaves progress unset.
     */
    public void showProgress(Activity activity, int message, boolean singleLine) {
        if (activity != null) {
            progress = new ProgressDialogHelper(activity, LatchApplication.getInstance().getString(message), false, singleLine);
            progress.getDialog().show();
        }
    }

    /**
     * Process the API response:
     *      - Parse the JSON body into an ApiResponse.
     *      - Extract the session cookie.
     *      - Hide spinner.
     */
    @Override
    public void onResponse(Response response, JSONObject data) {
        this.response = new ApiResponse(data);
        //Extract session cookie
        if (!response.headers().values("Set-Cookie").isEmpty()) {
            for (String cookie : response.headers().values("Set-Cookie")) {
                // Only cookies containing both '=' and ';' are parsed. For 'PATH2_SESSION=abc;
                // Path=/' the name is 'PATH2_SESSION' and the value is 'abc', while a bare
                // 'PATH2_SESSION=abc' is ignored.
                if (cookie.contains("=") && cookie.contains(";")) {
                    String cookieName = cookie.substring(0, cookie.indexOf("="));
                    String cookieValue = cookie.substring(cookie.indexOf("=") + 1, cookie.indexOf(";"));
                    // An empty value is skipped, so the session stays an empty string. If several
                    // matching cookies arrive, the last non-empty one wins.
                    if ("PATH2_SESSION".equals(cookieName) && !cookieValue.isEmpty()) {
                        this.response.setSession(cookieValue);
                    }
                }
            }
        }
        // The dialog is closed before subclass code runs, because some subclasses finish the
        // activity that shows it.
        dismissProgress();
        onResponse(response.code(), this.response);
    }

    /**
     * Handle network error
     */
    @Override
    public void onError(ANError anError) {
        dismissProgress();
        // There is no HTTP response here, so the code depends on connectivity: 900 when connected,
        // 899 otherwise. The status passed on is always 400.
        this.response = new ApiResponse(LatchApiClient.isNetworkConnected() ? 900 : 899);
        onResponse(400, this.response);
    }

    /**
     * True only when a dialog was created and the helper reports it cancelled. LoginResultRunnable
     * uses this to drop the reply.
     */
    protected boolean isProgressShowing() {
        return (progress != null && progress.isCancelled());
    }
}
