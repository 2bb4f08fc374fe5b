/*
 * Sends every call the app makes to the API server. Each public static method picks an endpoint
 * under baseUrl() and builds a GET, POST, PUT or DELETE request through the shared instance from
 * getInstance(). It then hands the response to a callback, in most cases as an OkHttp response
 * plus a JSON object. All the builders share one executor and apply the same headers from
 * addCommonHeaders, so session and device values are read when each request is built. The shared
 * instance has to exist before any static method runs, because getInstance() reads it from the
 * application object.
 */
package com.pelnobex.android.latch.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.RequestBuilder;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;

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
import com.pelnobex.android.latch.model.TreeNode;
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

    // The API server: the setting latch.api.url (a system property), read at each request
    public static String baseUrl() {
        // When latch.api.url is unset, the fixed default host is returned, so the URL prefix is
        // never null.
        return System.getProperty("latch.api.url", "https://service.example");
    }

    /**
     * Handed to every request builder below; because it is single-threaded, whatever the
     * networking library runs on it executes one task at a time, in submission order.
     */
    private Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Initializes the networking library with the given context; this has to happen before any
     * build method runs, since they all call into AndroidNetworking.
     */
    public LatchApiClient(Context context) {
        AndroidNetworking.initialize(context);
    }

    /**
     * Form-encoded POST: each map entry becomes one body field, and then the shared executor,
     * medium priority and common headers are applied before building.
     */
    private ANRequest buildPostRequest(String url, Map<String, String> params) {
        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post(url);
        requestBuilder.setExecutor(executor);
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.addBodyParameter(params);

        addCommonHeaders(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * DELETE requests get no body here, so callers such as deleteGroup put any arguments in the
     * URL query.
     */
    private ANRequest buildDeleteRequest(String url) {
        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.delete(url);
        requestBuilder.setExecutor(executor);
        requestBuilder.setPriority(Priority.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * Body-less PUT, used by fetchTotpEvents, whose only argument is carried in the query string.
     */
    private ANRequest buildPutRequest(String url) {
        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.put(url);
        requestBuilder.setExecutor(executor);
        requestBuilder.setPriority(Priority.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * PUT with form fields; fetchBreachDetails calls this overload with a null map.
     */
    private ANRequest buildPutRequest(String url, Map<String, String> params) {
        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.put(url);
        requestBuilder.setExecutor(executor);
        requestBuilder.setPriority(Priority.MEDIUM);
        requestBuilder.addBodyParameter(params);

        addCommonHeaders(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * GET builder; callers encode ids in the path, e.g. fetchHistory with appId a1 targets the
     * base URL followed by /control/1.8/history/a1.
     */
    private ANRequest buildGetRequest(String url) {
        ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(url);
        requestBuilder.setExecutor(executor);
        requestBuilder.setPriority(Priority.MEDIUM);

        addCommonHeaders(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * Applies the headers every request carries: the current session as the PATH2_SESSION cookie,
     * a fixed client version string, the registration id from Preferences as X-gcm-token, the
     * device maker and model, the OS release and the default locale. Values are read at build
     * time, so a session change only affects requests built afterwards; Locale.toString gives
     * forms such as en_US.
     */
    private static void addCommonHeaders(RequestBuilder requestBuilder) {
        String session = SessionManager.getSession();
        requestBuilder.addHeaders("Cookie", "PATH2_SESSION=" + session);
        requestBuilder.addHeaders("X-Client-Version", "Android/" + "2.2.4");
        requestBuilder.addHeaders("X-gcm-token", Preferences.getRegistrationId());
        requestBuilder.addHeaders("X-device", Build.MANUFACTURER + " " + Build.MODEL);
        requestBuilder.addHeaders("X-os-version", Build.VERSION.RELEASE);
        requestBuilder.addHeaders("Accept-Language", Locale.getDefault().toString());
    }

    /**
     * Shows the updating dialog only when an activity is given, then posts the group fields;
     * CreateGroupCallback receives the same params.
     */
    public static void createGroup(Activity activity, Map<String, String> params) {
        CreateGroupCallback callback = new CreateGroupCallback(activity, params);
        if (activity != null) {
            callback.showProgress(activity, R.string.dialog_updating);
        }
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/groups", params).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Adds pairings to a group or removes them from it. The local model is changed and listeners
     * are notified before the server answers; the request then posts one field per pairing.
     * Example: shouldAdd true, groupId g and pairings [p1, p2] give additions[p1]=g,
     * additions[p2]=g plus groupType, sent to group/addApps.
     */
    public static void editGroup(Activity activity, String groupId, List<String> pairingsId, boolean shouldAdd, ServiceItem.ServiceType groupType) {
        EditGroupCallback callback = new EditGroupCallback(activity, groupId, pairingsId, shouldAdd);
        callback.showProgress(activity, R.string.dialog_updating);

        // The key prefix selects the operation and must match the endpoint chosen further down.
        String param = shouldAdd ? "additions" : "removals";
        Map<String, String> params = new HashMap<>();
        params.put("groupType", groupType.toString());
        for (String id : pairingsId) {
            params.put(String.format("%s[%s]", param, id), groupId);
            // Ids the local manager does not know are still sent to the server, but they leave the
            // local model untouched.
            Latch latch = (ServiceItem) LatchApplication.getInstance().getLatchManager().getServiceOrNull(id);
            if (latch != null) {
                if (shouldAdd) {
                    latch.getApps().add(groupId);
                } else {
                    latch.getApps().remove(groupId);
                }
            }
        }
        // A single notification after all local edits, so observers hear once for the whole batch.
        LatchApplication.getInstance().getLatchManager().notifyChanged(true);
        String url = shouldAdd ? baseUrl() + "/control/1.8/group/addApps"
                : baseUrl() + "/control/1.8/group/removeApps";
        getInstance().buildPostRequest(url, params).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Local account state is reset before the request is even built, so it stays reset even if the
     * logout request fails.
     */
    public static void logout() {
        Preferences.resetOrangeBox();
        SessionManager.setUsername("");
        SessionManager.setLastLogin(0L);
        SessionManager.setJson("");

        String url = baseUrl() + "/control/1.8/logout";
        getInstance().buildGetRequest(url).getAsOkHttpResponseAndJSONObject(new LogoutCallback());
    }

    public static void checkAccountBreaches(BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/checkAccountBreaches").getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchBreaches(BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/breaches").getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchAppPreferences(BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/appPreferences";
        getInstance().buildGetRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void updateAppPreferences(Map<String, String> params, BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/appPreferences";
        getInstance().buildPostRequest(url, params).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchAllSessions(BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/sessions";
        getInstance().buildGetRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * A null sessionId targets the collection URL /control/1.8/sessions; otherwise a single
     * session, e.g. id s9 gives /control/1.8/sessions/s9.
     */
    public static void deleteSessions(String sessionId, BaseCallback callback) {
        String sessionUrl = sessionId != null ? "/" + sessionId : "";
        String url = baseUrl() + "/control/1.8/sessions" + sessionUrl;
        getInstance().buildDeleteRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void sendHeartBeat(BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/heartBeat";
        getInstance().buildGetRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * groupType goes in the query string because DELETE requests carry no body here; e.g. group g1
     * gives /groups/g1?groupType= followed by the type's toString().
     */
    public static void deleteGroup(String groupId, ServiceItem.ServiceType groupType, BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/groups/" + groupId + "?groupType=" + groupType.toString();
        getInstance().buildDeleteRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Shows the login progress dialog, then posts the registration params; LoginCallback receives
     * those params and the intent to return to.
     */
    public static void authenticate(Activity activity, Map<String, String> registrationParams, Intent returnIntent) {
        BaseCallback callback = new LoginCallback(activity, registrationParams, returnIntent);
        callback.showProgress(activity, R.string.b2_login_messageDialog, true);
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/authenticate", registrationParams).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * This endpoint and the password reset one below are under /www and deliver the body as a
     * string to a plain library listener rather than to a BaseCallback.
     */
    public static void registerNative(Map<String, String> params, OkHttpResponseAndStringRequestListener callback) {
        getInstance().buildPostRequest(baseUrl() + "/www/registerNative", params).getAsOkHttpResponseAndString(callback);
    }

    public static void requestPasswordReset(Map<String, String> params, OkHttpResponseAndStringRequestListener callback) {
        getInstance().buildPostRequest(baseUrl() + "/www/requestPasswordResetMobile", params).getAsOkHttpResponseAndString(callback);
    }

    /**
     * SaveAccountsCallback receives the tree nodes being saved along with the posted params.
     */
    public static void updateApplications(ArrayList<TreeNode> latches, Map<String, String> params) {
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/update", params).getAsOkHttpResponseAndJSONObject(new SaveAccountsCallback(latches));
    }

    public static void fetchHistory(String appId, BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/history/" + appId).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchApplications(BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/applications").getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Activity-bound variant: shows the new-token dialog and uses its own TotpCreateCallback,
     * which also gets the lock flag; the overload further down takes the caller's callback and
     * shows no dialog.
     */
    public static void createTotp(Activity activity, Map<String, String> params, boolean shouldLock) {
        BaseCallback callback = new TotpCreateCallback(activity, params, shouldLock);
        callback.showProgress(activity, R.string.c_dialog_newtoken);
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/totp", params).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void deleteTotp(String linkingCode, BaseCallback callback) {
        getInstance().buildDeleteRequest(baseUrl() + "/control/1.8/totp/" + linkingCode).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchTotpSuggestions(BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/totp/suggestions").getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * A body-less PUT with the timestamp in the query, e.g. code c1 and 1000 give
     * /totp/c1/event?timestamp=1000.
     */
    public static void fetchTotpEvents(String linkingCode, long timeStamp, BaseCallback callback) {
        getInstance().buildPutRequest(baseUrl() + "/control/1.8/totp/" + linkingCode + "/event?timestamp=" + timeStamp).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void fetchAuthDetails(String sessionId, BaseCallback callback) {
        String url = baseUrl() + "/control/1.8/authDetails/" + sessionId;
        getInstance().buildGetRequest(url).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Shows the progress dialog on the given activity before the GET; requestTwoFactorToken below
     * shows it only when an activity is present.
     */
    public static void requestPairingToken(Activity activity, BaseCallback callback) {
        callback.showProgress(activity, R.string.c_dialog_newtoken);
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/pairingToken").getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void requestTwoFactorToken(Activity activity, String linkingCode, BaseCallback callback) {
        if (activity != null) {
            callback.showProgress(activity, R.string.c_dialog_newtoken);
        }
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/twoFactorToken/" + linkingCode).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Fire-and-forget PUT with no body: IgnoreResultCallback drops any error and only closes the
     * response, so the caller learns nothing of the outcome.
     */
    public static void fetchBreachDetails(String breachId) {
        getInstance().buildPutRequest(baseUrl() + "/control/1.8/breaches/" + breachId, null).getAsOkHttpResponse(new IgnoreResultCallback());
    }

    public static void fetchFaq(BaseCallback callback) {
        getInstance().buildGetRequest(baseUrl() + "/control/1.8/faq").getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void sendHelpSupportForm(Map<String, String> params, BaseCallback callback) {
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/helpSupport", params).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void sendAppRating(Map<String, String> params, BaseCallback callback) {
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/appRating", params).getAsOkHttpResponseAndJSONObject(callback);
    }

    public static void deleteAccount(BaseCallback callback) {
        getInstance().buildDeleteRequest(baseUrl() + "/control/1.8/account").getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Same endpoint as the activity variant above, but with no progress dialog and with the
     * caller's callback.
     */
    public static void createTotp(Map<String, String> params, BaseCallback callback) {
        getInstance().buildPostRequest(baseUrl() + "/control/1.8/totp", params).getAsOkHttpResponseAndJSONObject(callback);
    }

    /**
     * Returns true as soon as any network the system lists is CONNECTED; returns false when the
     * service is missing, the list is null or empty, or no network is connected.
     */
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

    /**
     * The shared client is held by the application object and returned by getAccountManager; every
     * static method goes through it, so they all share its executor.
     */
    private static LatchApiClient getInstance() {
        return LatchApplication.getInstance().getAccountManager();
    }
}
