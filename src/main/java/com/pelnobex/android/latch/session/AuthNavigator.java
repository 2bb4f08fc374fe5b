/*
 * Launches the login or dashboard screen from a host activity and carries pending notification
 * details, gathered through the setters, along as intent extras. Callers set those fields first
 * and then call openLogin or openDashboard, which both pass their intent through addExtras.
 * isLoggedIn checks the session stored by SessionManager, so the caller can pick which screen to
 * open.
 */
package com.pelnobex.android.latch.session;

import android.app.Activity;
import android.content.Intent;

import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.LoginActivity;

public class AuthNavigator {
    private Activity activity;
    private boolean pairedDisabled;

    private String operationId = "";
    /**
     * Stays -1 until setNotificationId is called, and addExtras treats -1 as "no notification".
     */
    private int notificationId = -1;
    private String pairingId = "";
    private String code = "";
    private String accountName = "";
    private String imageUrl = "";
    private String extraData = "";

    public AuthNavigator(Activity activity) {
        this.activity = activity;
    }

    public void addExtras(Intent intent) {
        // All eight extras depend on the notification id alone. Values given to the other setters
        // are dropped unless a notification id other than -1 was also set.
        if (notificationId != -1) {
            intent.putExtra("operation_id", operationId);
            intent.putExtra("notificaiton_id", notificationId);
            intent.putExtra("id", pairingId);
            intent.putExtra("code", code);
            intent.putExtra("name", accountName);
            intent.putExtra("image", imageUrl);
            intent.putExtra("paired_disabled", pairedDisabled);
            intent.putExtra("data", extraData);
        }
    }

    public void openLogin(String callback, boolean loginOtp) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // An empty callback adds no "callback" extra. A null callback is not equal to "", so it is
        // put as a null extra.
        if (!"".equals(callback)) {
            intent.putExtra("callback", callback);
        }
        addExtras(intent);
        intent.putExtra("otp", loginOtp);
        activity.startActivity(intent);
        // Passing zero for both animation resources suppresses the transition animation.
        activity.overridePendingTransition(0, 0);
    }

    public void openDashboard() {
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Used with NEW_TASK, CLEAR_TASK empties the existing task, so the dashboard becomes its
        // root and Back does not return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        addExtras(intent);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    public boolean isLoggedIn() {
        String session = SessionManager.getSession();
        // An empty session counts as logged out, which matches what readUserData returns when no
        // account exists.
        return (session != null) && (!session.equals(""));
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setPairingId(String pairingId) {
        this.pairingId = pairingId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPairedDisabled(boolean pairedDisabled) {
        this.pairedDisabled = pairedDisabled;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
