package com.pelnobex.android.latch.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import c.a.b.j;
import c.a.b.o;
import c.a.b.p;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.api.callback.CreateGroupCallback;
import com.pelnobex.android.latch.api.callback.EditGroupCallback;
import com.pelnobex.android.latch.api.callback.LoginCallback;
import com.pelnobex.android.latch.api.callback.LogoutCallback;
import com.pelnobex.android.latch.api.callback.SaveAccountsCallback;
import com.pelnobex.android.latch.api.callback.TotpCreateCallback;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.Preferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LatchApiClient {

    private Executor executor = Executors.newSingleThreadExecutor();

    public LatchApiClient(Context context) {
        c.a.a_2.a(context);
    }

    private j buildPostRequest(String url, Map<String, String> params) {
        j.c_2 requestBuilder = c.a.a_2.c(url);
        requestBuilder.a(executor);
        requestBuilder.a(o.MEDIUM);
        requestBuilder.a(params);

        addCommonHeaders(requestBuilder);

        return requestBuilder.a();
    }

    private j buildDeleteRequest(String url) {
        j.c_2 requestBuilder = c.a.a_2.a(url);
        requestBuilder.a(executor);
        requestBuilder.a(o.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.a();
    }

    private j buildPutRequest(String url) {
        j.c_2 requestBuilder = c.a.a_2.d(url);
        requestBuilder.a(executor);
        requestBuilder.a(o.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.a();
    }

    private j buildPutRequest(String url, Map<String, String> params) {
        j.c_2 requestBuilder = c.a.a_2.d(url);
        requestBuilder.a(executor);
        requestBuilder.a(o.MEDIUM);
        requestBuilder.a(params);

        addCommonHeaders(requestBuilder);

        return requestBuilder.a();
    }

    private j buildGetRequest(String url) {
        j.b_2 requestBuilder = c.a.a_2.b(url);
        requestBuilder.a(executor);
        requestBuilder.a(o.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.a();
    }

    private static void addCommonHeaders(p requestBuilder) {
        String session = SessionManager.getSession();
        requestBuilder.a("Cookie", "PATH2_SESSION=" + session);
        requestBuilder.a("X-Client-Version", "Android/" + "2.2.4");
        requestBuilder.a("X-gcm-token", Preferences.getRegistrationId());
        requestBuilder.a("X-device", Build.MANUFACTURER + " " + Build.MODEL);
        requestBuilder.a("X-os-version", Build.VERSION.RELEASE);
        requestBuilder.a("Accept-Language", Locale.getDefault().toString());
    }

    public static void createGroup(Activity activity, Map<String, String> params) {
        CreateGroupCallback callback = new CreateGroupCallback(activity, params);
        if (activity != null) {
            callback.showProgress(activity, R.string.dialog_updating);
        }
        getInstance().buildPostRequest("https://service.example/control/1.8/groups", params).a(callback);
    }

    public static void editGroup(Activity activity, String groupId, List<String> pairingsId, boolean shouldAdd, ServiceItem.ServiceType groupType) {
        EditGroupCallback callback = new EditGroupCallback(activity, groupId, pairingsId, shouldAdd);
        callback.showProgress(activity, R.string.dialog_updating);

        String param = shouldAdd ? "additions" : "removals";
        Map<String, String> params = new HashMap<>();
        params.put("groupType", groupType.toString());
        for (String id : pairingsId) {
            params.put(String.format("%s[%s]", param, id), groupId);
            Latch latch = (ServiceItem) LatchApplication.getInstance().getLatchManager().getById(id);
            if (latch != null) {
                if (shouldAdd) {
                    latch.getApps().add(groupId);
                } else {
                    latch.getApps().remove(groupId);
                }
            }
        }
        LatchApplication.getInstance().getLatchManager().setModified(true);
        String url = shouldAdd ? "https://service.example/control/1.8/group/addApps"
                : "https://service.example/control/1.8/group/removeApps";
        getInstance().buildPostRequest(url, params).a(callback);
    }

    public static void logout() {
        Preferences.resetOrangeBox();
        SessionManager.setUsername("");
        SessionManager.setLastLogin(0L);
        SessionManager.setJson("");

        String url = "https://service.example/control/1.8/logout";
        getInstance().buildGetRequest(url).a(new LogoutCallback());
    }

    public static void checkAccountBreaches(BaseCallback callback) {
        getInstance().buildGetRequest("https://service.example/control/1.8/checkAccountBreaches").a(callback);
    }

    public static void fetchBreaches(BaseCallback callback) {
        getInstance().buildGetRequest("https://service.example/control/1.8/breaches").a(callback);
    }

    public static void fetchAppPreferences(BaseCallback callback) {
        String url = "https://service.example/control/1.8/appPreferences";
        getInstance().buildGetRequest(url).a(callback);
    }

    public static void updateAppPreferences(Map<String, String> params, BaseCallback callback) {
        String url = "https://service.example/control/1.8/appPreferences";
        getInstance().buildPostRequest(url, params).a(callback);
    }

    public static void fetchAllSessions(BaseCallback callback) {
        String url = "https://service.example/control/1.8/sessions";
        getInstance().buildGetRequest(url).a(callback);
    }

    public static void deleteSessions(String sessionId, BaseCallback callback) {
        String sessionUrl = sessionId != null ? "/" + sessionId : "";
        String url = "https://service.example/control/1.8/sessions" + sessionUrl;
        getInstance().buildDeleteRequest(url).a(callback);
    }

    public static void sendHeartBeat(BaseCallback callback) {
        String url = "https://service.example/control/1.8/heartBeat";
        getInstance().buildGetRequest(url).a(callback);
    }

    public static void deleteGroup(String groupId, ServiceItem.ServiceType groupType, BaseCallback callback) {
        String url = "https://service.example/control/1.8/groups/" + groupId + "?groupType=" + groupType.toString();
        getInstance().buildDeleteRequest(url).a(callback);
    }

    public static void authenticate(Activity activity, Map<String, String> registrationParams, Intent returnIntent) {
        BaseCallback callback = new LoginCallback(activity, registrationParams, returnIntent);
        callback.showProgress(activity, R.string.b2_login_messageDialog, true);
        getInstance().buildPostRequest("https://service.example/control/1.8/authenticate", registrationParams).a(callback);
    }

    public static void registerNative(Map<String, String> params, c.a.f.l callback) {
        getInstance().buildPostRequest("https://service.example/www/registerNative", params).a(callback);
    }

    public static void requestPasswordReset(Map<String, String> params, c.a.f.l callback) {
        getInstance().buildPostRequest("https://service.example/www/requestPasswordResetMobile", params).a(callback);
    }

    public static void updateApplications(ArrayList<Latch> latches, Map<String, String> params) {
        getInstance().buildPostRequest("https://service.example/control/1.8/update", params).a(new SaveAccountsCallback(latches));
    }

    public static void fetchHistory(String appId, BaseCallback callback) {
        getInstance().buildGetRequest("https://service.example/control/1.8/history/" + appId).a(callback);
    }

    public static void fetchApplications(BaseCallback callback) {
        getInstance().buildGetRequest("https://service.example/control/1.8/applications").a(callback);
    }

    public static void createTotp(Activity activity, Map<String, String> params, boolean shouldLock) {
        BaseCallback callback = new TotpCreateCallback(activity, params, shouldLock);
        callback.showProgress(activity, R.string.c_dialog_newtoken);
        getInstance().buildPostRequest("https://service.example/control/1.8/totp", params).a(callback);
    }

    public static void deleteTotp(String linkingCode, BaseCallback callback) {
        getInstance().buildDeleteRequest("https://service.example/control/1.8/totp/" + linkingCode).a(callback);
    }

    public static void fetchTotpSuggestions(BaseCallback callback) {
        getInstance().buildGetRequest("https://service.example/control/1.8/totp/suggestions").a(callback);
    }

    public static void fetchTotpEvents(String linkingCode, long timeStamp, BaseCallback callback) {
        getInstance().buildPutRequest("https://service.example/control/1.8/totp/" + linkingCode + "/event?timestamp=" + timeStamp).a(callback);
    }

    public static void fetchAuthDetails(String sessionId, BaseCallback callback) {
        String url = "https://service.example/control/1.8/authDetails/" + sessionId;
        getInstance().buildGetRequest(url).a(callback);
    }

    public static void requestPairingToken(Activity activity, BaseCallback callback) {
        callback.showProgress(activity, R.string.c_dialog_newtoken);
        getInstance().buildGetRequest("https://service.example/control/1.8/pairingToken").a(callback);
    }

    public static void requestTwoFactorToken(Activity activity, String linkingCode, BaseCallback callback) {
        if (activity != null) {
            callback.showProgress(activity, R.string.c_dialog_newtoken);
        }
        getInstance().buildGetRequest("https://service.example/control/1.8/twoFactorToken/" + linkingCode).a(callback);
    }

    public static void fetchBreachDetails(String breachId) {
        getInstance().buildPutRequest("https://service.example/control/1.8/breaches/" + breachId, null).a(new IgnoreResultCallback());
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) LatchApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infoAvailableNetworks = cm.getAllNetworkInfo();
            if (infoAvailableNetworks != null) {
                for (int i = 0; i < infoAvailableNetworks.length; i++) {
                    if (infoAvailableNetworks[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static LatchApiClient getInstance() {
        return LatchApplication.getInstance().getAccountManager();
    }
}
