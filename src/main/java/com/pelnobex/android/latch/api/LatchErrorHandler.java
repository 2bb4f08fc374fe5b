/*
 * Turns error codes into user-facing reactions: toasts for most codes, a forced logout for the
 * session codes, a dialog broadcast when there is no network, and a store redirect when the client
 * is no longer supported.
 */
package com.pelnobex.android.latch.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.AppUtils;

public class LatchErrorHandler {


    /**
     * Uses the application context, so it can be called without an activity at hand.
     */
    public static void showOutdatedClientError() {
        Context context = LatchApplication.getInstance().getAppContext();
        AppUtils.showToast(context, R.string.error_outdated_client);
    }

    public static void handleError(Context context, int errorCode) {
        switch (errorCode) {
            case 105:
            case 202:
                SessionManager.logout(null, true);
                break;
            case 301:
                LatchApplication.getInstance().getLatchManager().resetFirebase(context);
                break;
            case 107: {
                AppUtils.showToast(context, R.string.error_unsupported_client);
                SessionManager.logout(null, true);
                // Code 107 logs out and then opens the store listing; FLAG_ACTIVITY_NEW_TASK is
                // needed because the context may not be an activity, and Android refuses to start
                // an activity from such a context without it.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.pelnobex.android.latch")
                );
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 501:
                AppUtils.showToast(context, R.string.error_notwofactor);
                break;
            case 700:
                AppUtils.showToast(context, R.string.error_undefinederror);
                break;
            case 899:
                // Code 899 raises the error dialog through a broadcast instead of a toast.
                ErrorDialogHelper.sendErrorBroadcast(context, R.string.error_title, R.string.error_no_network, R.string.ok);
                break;
            case 901:
                AppUtils.showToast(context, R.string.b2_login_toastUserError);
                break;
            case 900:
                AppUtils.showToast(context, R.string.error_network_connection);
                break;
            // Codes 406 and 800, and any code not listed, fall through to the parsing-error toast.
            case 406:
            case 800:
            default:
                AppUtils.showToast(context, R.string.error_parsing);
                break;
        }
    }
}
