/*
 * Reads and writes settings and cached data in several SharedPreferences files. These are a
 * log-filter file, a data file for TOTP suggestions, a user file, a file named after the Firebase
 * service class for the registration token, and the default preferences. importSettings copies a
 * server-sent JSON object into the default preferences and also stores it whole through
 * SessionManager. Every SharedPreferences write uses apply, so it is persisted asynchronously but
 * visible at once to later reads in the process. Getters fall back to fixed defaults for keys that
 * were never written.
 */
package com.pelnobex.android.latch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.model.ActionFilter;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.firebase.LatchFirebaseService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Preferences {

    public static void setLogFilter(String logFilter) {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("LOG_FILTER_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The filter is kept as one comma-separated string, which getLogActionsFilter splits back
        // into a list.
        editor.putString("LOG_ACTIONS_FILTER", logFilter);
        editor.apply();
    }

    public static List<String> getLogActionsFilter() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("LOG_FILTER_PREFERENCES", Context.MODE_PRIVATE);
        // When nothing is stored, the default comes from ActionFilter.joinTypeNames() and is split
        // on commas the same way.
        String logActions = sharedPreferences.getString("LOG_ACTIONS_FILTER", ActionFilter.joinTypeNames());
        // The list from Arrays.asList is fixed-size, so callers cannot add or remove entries. An
        // empty stored string gives a list with one empty entry.
        if (logActions != null)
            return Arrays.asList(logActions.split(","));
        else
            return new ArrayList<>();
    }

    public static void setTotpSuggestions(JSONObject json) {
        Context context = LatchApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("DATA_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as raw JSON text. getTotpSuggestions expects a "suggestions" array at its top
        // level.
        editor.putString("totpSuggestions", json.toString());
        editor.apply();
    }

    public static Map<String, Service2> getTotpSuggestions() {
        Map<String, Service2> suggestions = new HashMap<>();

        Context context = LatchApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("DATA_PREFERENCES", Context.MODE_PRIVATE);

        // The default "{}" has no "suggestions" key, so getJSONArray throws and an empty map is
        // returned.
        String suggestionsJson = sharedPreferences.getString("totpSuggestions", "{}");

        try {
            // If parsing fails partway, the entries added before the bad element are kept.
            JSONObject s = new JSONObject(suggestionsJson);
            JSONArray jsonSuggestions = s.getJSONArray("suggestions");
            for (int i=0;i<jsonSuggestions.length();i++) {
                Service2 suggestion = new Service2(jsonSuggestions.getJSONObject(i));
                // Keys are lower-cased names, so lookups must lower-case too. A later entry whose
                // name differs only in case replaces the earlier one.
                suggestions.put(suggestion.getName().toLowerCase(), suggestion);
            }
        } catch (JSONException e) {

        }

        return suggestions;
    }

    public static void setBiometric(boolean biometric) {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("biometric", biometric);
        prefsEdit.apply();
    }

    public static Boolean getBiometric() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Biometric stays off until it is set.
        return prefs.getBoolean("biometric", false);
    }

    public static void setOrangeBox(boolean orangeBox) {
        Context context = LatchApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPref = context.getSharedPreferences("latchuserpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPrefEdit = sharedPref.edit();
        sharedPrefEdit.putBoolean("orangebox", orangeBox);
        sharedPrefEdit.apply();
    }

    public static void resetOrangeBox() {
        setOrangeBox(false);
    }

    public static void setRegistrationId(String token) {
        Context context = LatchApplication.getInstance().getApplicationContext();
        // The file name is the simple name of LatchFirebaseService, so renaming that class would
        // point reads at a new, empty file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(LatchFirebaseService.class.getSimpleName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString("registration_id", token);
        sharedPreferencesEdit.apply();
    }

    public static String getRegistrationId() {
        Context context = LatchApplication.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(LatchFirebaseService.class.getSimpleName(), Context.MODE_PRIVATE);
        // An empty string means no token has been stored yet.
        return sharedPreferences.getString("registration_id", "");
    }

    public static Boolean getBiometricDialogShown() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("biometricDialogShown", false);
    }

    public static void setBiometricDialogShown(boolean shown) {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("biometricDialogShown", shown);
        prefsEdit.apply();
    }

    public static ArrayList<String> getSuggestions() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String suggestionsJson = prefs.getString("suggestions", "[]");
        // Gson parses into a raw ArrayList, so the element types follow the JSON. In this class
        // only addSuggestion writes this key, and it adds only strings.
        return (new Gson()).fromJson(suggestionsJson, ArrayList.class);
    }

    public static void addSuggestion(Service2 suggestion) {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            String json = prefs.getString("suggestions", "[]");
            Gson gson = new Gson();
            ArrayList<String> jsonArray = gson.fromJson(json, ArrayList.class);
            // Names are lower-cased and added only if absent, so "Mail" followed by "mail" stores
            // one entry, "mail".
            if (!jsonArray.contains(suggestion.getName().toLowerCase()))
                jsonArray.add(suggestion.getName().toLowerCase());
            String jsonToSave = gson.toJson(jsonArray);

            Context ctx = LatchApplication.getInstance().getAppContext();
            SharedPreferences prefsToSave = PreferenceManager.getDefaultSharedPreferences(ctx);
            SharedPreferences.Editor prefsEdit = prefsToSave.edit();
            prefsEdit.putString("suggestions", jsonToSave);
            prefsEdit.apply();
        }
    }

    public static String getAutoLock() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Stored as a string, with "5" when nothing was set.
        return prefs.getString("autolock", String.valueOf(5));
    }

    // Applies server-side settings; the autolock value is only taken if it is one of the allowed values
    public static void importSettings(JSONObject prefs) {
        // These defaults stay for any key that is missing or is not reached because parsing
        // failed: autolock "5", sound on, unlocked off, breach on.
        String autolock = String.valueOf(5);
        boolean soundNotifications = true;
        boolean unlockedNotifications = false;
        boolean breachNotifications = true;

        try {
            // A missing key counts as true for sound but false for unlocked, matching the defaults
            // above.
            soundNotifications = !prefs.has("soundNotifications") || prefs.getBoolean("soundNotifications");
            unlockedNotifications = prefs.has("unlockedNotifications") && prefs.getBoolean("unlockedNotifications");
            if (prefs.has("autolock")) {
                String[] autoLockValues = LatchApplication.getInstance().getAppContext().getResources().getStringArray(R.array.autolock_values);
                for (String val : autoLockValues) {
                    // getInt runs again on each loop pass, and a non-numeric autolock throws and
                    // ends the block. A value such as 10 is kept only if "10" is in
                    // R.array.autolock_values; otherwise "5" is written.
                    String al = String.valueOf(prefs.getInt("autolock"));
                    if (val.equals(al)) {
                        autolock = al;
                        break;
                    }
                }
            }
            if (prefs.has("breachNotifications"))
                breachNotifications = prefs.getBoolean("breachNotifications");

            // Reached only when every read above succeeds, so malformed input leaves the copy
            // stored through SessionManager unchanged.
            SessionManager.setPrefs(prefs);
        } catch (JSONException e) {
            Log.d("Settings", "Error parsing json");
        }

        // Runs even after a parse error. It writes the values read before the failure, plus
        // defaults for the rest.
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor sharedPrefsEdit = sharedPreferences.edit();
        sharedPrefsEdit.putBoolean("soundNotifications", soundNotifications);
        sharedPrefsEdit.putBoolean("unlockedNotifications", unlockedNotifications);
        sharedPrefsEdit.putString("autolock", autolock);
        sharedPrefsEdit.putBoolean("breachNotifications", breachNotifications);
        sharedPrefsEdit.apply();
    }

    public static Boolean getBreachNotifications() {
        Context context = LatchApplication.getInstance().getAppContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Breach notifications default to on, as in importSettings.
        return prefs.getBoolean("breachNotifications", true);
    }
}
