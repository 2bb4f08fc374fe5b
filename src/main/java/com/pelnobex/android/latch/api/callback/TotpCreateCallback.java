/*
 * Finishes adding a TOTP account. A successful reply carrying totpId triggers these steps in
 * order: log the addition with its source, build a TotpAccount from the returned id and the
 * request parameters, add it to the manager, open the dashboard, and then open the notification
 * screen for the new id. Failures report their code through the application context. A null
 * response, or a success without totpId, does nothing.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;
import android.content.Intent;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.TotpAccount;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handle TOTP item creation
 */
public class TotpCreateCallback extends BaseCallback {

    private Activity activity;
    private Map<String, String> params;
    /**
     * Sets the analytics label: true logs 'qr', false logs 'manual'.
     */
    private final boolean fromQr;

    public TotpCreateCallback(Activity activity, Map<String, String> params, boolean fromQr) {
        this.activity = activity;
        this.params = params;
        this.fromQr = fromQr;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                JSONObject data = response.getData();
                if (data != null && data.has("totpId")) {
                    AnalyticsLogger.Companion.logTotpAdded(activity, fromQr ? "qr" : "manual");
                    try {
                        Integer digits = null, period = null;
                        // digits and period are optional. A missing or non-numeric value such as
                        // '6x' stays null, while '6' becomes 6, and null is passed to TotpAccount
                        // unchanged.
                        if (params.containsKey("digits")) {
                            try {
                                digits = Integer.parseInt(params.get("digits"));
                            } catch (NumberFormatException nfe) {
                                // digits are null
                            }
                        }
                        if (params.containsKey("period")) {
                            try {
                                period = Integer.parseInt(params.get("period"));
                            } catch (NumberFormatException nfe) {
                                // period is null
                            }
                        }
                        // name, accountName, secret and algorithm are taken from the parameters as
                        // they are, and each is null when its key is absent.
                        TotpAccount totp = new TotpAccount(data.getString("totpId"), params.get("name"), params.get("accountName"), params.get("secret"), params.get("algorithm"), digits, period);
                        LatchApplication.getInstance().getLatchManager().addTotp(totp);
                        Intent intent = new Intent(activity, DashboardActivity.class);
                        // CLEAR_TOP brings an existing dashboard to the front and closes the
                        // activities above it, instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The select_tab extra carries 'totp' for the dashboard to read.
                        intent.putExtra("select_tab", "totp");
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
                        // Started after the dashboard so it opens on top of it, and it receives
                        // the new id as operation_id.
                        Intent i = new Intent(activity, NewServiceNotificationActivity.class);
                        i.putExtra("operation_id", data.getString("totpId"));
                        activity.startActivity(i);
                    } catch (JSONException e) {
                        //ignore
                    }
                }
            } else {
                int code = response.getCode();
                LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), code);
            }
        }
    }
}
