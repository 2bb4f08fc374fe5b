/*
 * Keeps the login session and related user values as user data on one system account of type
 * "com.pelnobex.android.latch", through AccountManager. saveAccount creates that account.
 * writeUserData and readUserData act on the first account of that type, so writes made before
 * saveAccount are silently dropped. logout and openDashboard both reset the API client and the
 * service list before moving on, and clearSession removes the account.
 */
package com.pelnobex.android.latch.session;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.LandingActivity;
import com.pelnobex.android.latch.api.LatchApiClient;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {

    public static String getSession() {
        return readUserData("PATH2_SESSION");
    }

    public static String getUsername() {
        return readUserData("username");
    }

    public static void saveAccount(String session, String username) {
        Context context = LatchApplication.getInstance().getAppContext();
        // The account name and type are fixed, so a repeated saveAccount targets the same account.
        // addAccountExplicitly then returns false, but the setUserData calls below still overwrite
        // both values.
        Account account = new Account("latch", "com.pelnobex.android.latch");
        AccountManager accountManager = AccountManager.get(context);
        accountManager.addAccountExplicitly(account, "", null);
        accountManager.setUserData(account, "PATH2_SESSION", session);
        accountManager.setUserData(account, "username", username);
    }

    public static void setPrefs(JSONObject prefs) {
        SessionManager.writeUserData("prefs", prefs.toString());
    }

    public static JSONObject getPrefs() {
        // readUserData yields null when the "prefs" value was never set. Both null and malformed
        // JSON produce an empty object.
        String p = SessionManager.readUserData("prefs");
        if (p != null) {
            try {
                return new JSONObject(p);
            } catch (JSONException ignored) {

            }
        }
        return new JSONObject();
    }

    public static void setJson(String json) {
        SessionManager.writeUserData("json", json);
    }

    public static void setUsername(String username) {
        SessionManager.writeUserData("username", username);
    }

    public static void setLastLogin(Long ts) {
        // A null ts goes through String.valueOf(Object) and is stored as the text "null".
        SessionManager.writeUserData("lastlogin", String.valueOf(ts));
    }

    public static String getJson() {
        return readUserData("json");
    }

    public static void logout(Activity activity, boolean navigate) {
        Context context = LatchApplication.getInstance().getApplicationContext();

        // The client and the cached services are reset before the cache directory's top-level
        // entries are deleted, and all of this happens whether or not navigate is set.
        LatchApiClient.logout();
        LatchApplication.getInstance().getLatchManager().clearServices();
        File[] files = context.getCacheDir().listFiles();
        for (File file : files) {
            file.delete();
        }

        if (navigate) {
            Intent intent = new Intent(context, LandingActivity.class);
            // NEW_TASK is needed because the start goes through the application context rather
            // than an activity. CLEAR_TASK leaves the landing screen as the only screen in that
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // The activity may be null, and it is only finished when navigate is true.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static void openDashboard(Activity activity, Map<String, String> headers) {
        // Resets the same state as logout and clears the stored JSON. The dashboard intent is not
        // started here but handed to LatchApiClient.authenticate along with the headers.
        LatchApiClient.logout();
        LatchApplication.getInstance().getLatchManager().clearServices();
        SessionManager.setJson("");

        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LatchApiClient.authenticate(activity, headers, intent);
    }


    public static void writeUserData(String property, String value) {
        try {
            AccountManager accountManager = AccountManager.get(LatchApplication.getInstance().getAppContext());
            Account[] accounts = accountManager.getAccountsByType("com.pelnobex.android.latch");
            // With no account of this type the write is skipped. Exceptions are swallowed too, so
            // the caller gets no sign that nothing was stored.
            if (accounts.length > 0) {
                Account account = accounts[0];
                accountManager.setUserData(account, property, value);
            }
        } catch (Exception e) {

        }
    }

    // Returns "" when there is no account or the lookup fails
    public static String readUserData(String property) {
        try {
            AccountManager accountManager = AccountManager.get(LatchApplication.getInstance().getAppContext());
            Account[] accounts = accountManager.getAccountsByType("com.pelnobex.android.latch");
            if (accounts.length > 0) {
                // getUserData returns null for a property that was never set, so this path can
                // return null even though the other two paths return "".
                return accountManager.getUserData(accounts[0], property);
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    public static void clearSession() {
        AccountManager accountManager = AccountManager.get(LatchApplication.getInstance().getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType("com.pelnobex.android.latch");
        if (accounts.length > 0) {
            Account account = accounts[0];
            // The session is cleared before removeAccount is called. With a null callback and
            // handler, the removal finishes asynchronously and the caller is not notified.
            accountManager.setUserData(account, "PATH2_SESSION", null);
            accountManager.removeAccount(account, null, null);
        }
    }
}
