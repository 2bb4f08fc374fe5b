/*
 * Settings screen that keeps local preferences in sync with the server. onCreate fetches the app
 * preferences through OperationResponseCallback, and handleOperationResponse posts the result to
 * the UI thread. While resumed, it listens to SharedPreferences; every change except "biometric"
 * refreshes the changed preference's summary and uploads all four notification and autolock values
 * together. onPreferenceChange vetoes changes to the preferences bound to it while offline.
 * Between onStart and onStop it observes the manager, and updates post an UpdateUiRunnable.
 */
package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.BreachesActivity;
import com.pelnobex.android.latch.activities.ForgotPasswordActivity;
import com.pelnobex.android.latch.activities.SessionManagementActivity;
import com.pelnobex.android.latch.activities.SettingConfigActivity;
import com.pelnobex.android.latch.activities.ValidationSettingsActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.biometric.BiometricListener;
import com.pelnobex.android.latch.biometric.BiometricSupport;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;
import com.pelnobex.android.latch.fragments.base.PreferenceBaseFragment;
import com.pelnobex.android.latch.settings.CustomBreachPreference;
import com.pelnobex.android.latch.utils.Preferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class SettingsFragment extends PreferenceBaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener,Preference.OnPreferenceChangeListener, BiometricListener, Observer {

    /**
     * Holds the biometric state last shown on the switch; onAuthenticationSucceeded stores and
     * shows its opposite.
     */
    private boolean biometricEnabled;
    /**
     * Category that the biometric preference is removed from when the device has no biometric
     * hardware.
     */
    private final String securityCategoryKey = "securityCategory";

    /**
     * Synchronized on the fragment; shows the preference's icon only while the manager reports
     * unset history, and does nothing if that preference is absent or not a
     * CustomBreachPreference.
     */
    final synchronized void updateBreachPreference(){
        Preference breachPreference = findPreference("securityBreaches");

        if(breachPreference instanceof CustomBreachPreference){
            CustomBreachPreference breachPreference1 = (CustomBreachPreference) breachPreference;
            if (LatchApplication.getInstance().getLatchManager().hasUnsetHistory()){
                breachPreference1.setIconVisible(true);
            } else {
                breachPreference1.setIconVisible(false);
            }
        }


    }

    /**
     * With biometric hardware, the switch reflects the stored setting and changes go through
     * SettingsChangeListener. Without it, the preference is removed, and only when both it and its
     * category are found.
     */
    final void setupBiometric(){
        FragmentActivity activity = getActivity();
        if (BiometricSupport.isHardwareDetected(activity)){
            setBiometricSwitch(Preferences.getBiometric());

            Preference biometricPref = findPreference("biometric");
            if(biometricPref instanceof SwitchPreference){
                ((SwitchPreference) biometricPref).setOnPreferenceChangeListener(new SettingsChangeListener(this, activity));
            }

        } else {
            Preference biometricPref = findPreference("biometric");
            PreferenceCategory securityCat = (PreferenceCategory)findPreference(securityCategoryKey);
            if (securityCat!= null && biometricPref!=null) {
                securityCat.removePreference(biometricPref);
            }
        }
    }

    private void setupSoundNotifications(){

        // The click listener is attached only on Android O and later; older versions keep the
        // preference's default click behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            Preference pref = findPreference("soundNotifications");
            if (pref!=null){
                pref.setOnPreferenceClickListener(new SoundNotificationClickListener(this));
            }

        }

    }

    /**
     * Calling setChecked directly does not pass through the preference's change listener, so this
     * updates the UI without asking for authentication again.
     */
    private void setBiometricSwitch(Boolean value){
        this.biometricEnabled=value;
        Preference biometricPreference = findPreference("biometric");
        if (biometricPreference instanceof SwitchPreference){
            ((SwitchPreference) biometricPreference).setChecked(this.biometricEnabled);
        }
    }

    private void startActivityWithTransition(Intent intent){
        startActivity(intent);
        // The transition is skipped when the fragment is detached.
        if (getActivity()!=null){
            getActivity().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }
    }

    final void openSessionManagement(){
        Intent i = new Intent(getActivity(), SessionManagementActivity.class);
        startActivityWithTransition(i);
    }

    final void openValidationSettings(){
        Intent i = new Intent(getActivity(), ValidationSettingsActivity.class);
        startActivityWithTransition(i);
    }

    final void openBreaches(){
        Intent i = new Intent(getActivity(), BreachesActivity.class);
        startActivityWithTransition(i);
    }

    final void openChangePassword(){
        Intent i = new Intent(getActivity(), ForgotPasswordActivity.class);
        // Tells ForgotPasswordActivity to run in change-password mode.
        i.putExtra("change_pass", true);
        startActivityWithTransition(i);
    }

    final void refreshSettingConfig(){
        // Closes the host only when it is a SettingConfigActivity; for any other host this does
        // nothing.
        if (getActivity() instanceof SettingConfigActivity)
            ((SettingConfigActivity) getActivity()).closeActivity();
    }

    /**
     * Called with whichever key changed, so preferences that are not a ListPreference are ignored;
     * a list's summary becomes the label of its selected entry.
     */
    final void setupAutolockPreference(Preference pref) {

        if (pref!=null && pref instanceof ListPreference){
            ListPreference list = (ListPreference) pref;
            pref.setSummary(list.getEntry());
        }

    }

    /**
     * Routes these four preferences through onPreferenceChange, so none of them can change while
     * offline.
     */
    final void bindNotificationPreferences(){
        Preference pref = findPreference("soundNotifications");
        if (pref!=null){
            pref.setOnPreferenceChangeListener(this);
        }

        pref = findPreference("unlockedNotifications");
        if (pref!=null){
            pref.setOnPreferenceChangeListener(this);
        }

        pref = findPreference("autolock");
        if (pref!=null){
            pref.setOnPreferenceChangeListener(this);
        }
        pref = findPreference("breachNotifications");
        if (pref!=null){
            pref.setOnPreferenceChangeListener(this);
        }
    }

    private void bindBreachPreference(boolean enabled){
        Preference pref = findPreference("securityBreaches");
        if (pref!=null){
            pref.setOnPreferenceClickListener(new SettingsClickListener(this));
            pref.setEnabled(enabled);
        }
    }

    /**
     * Attaches click listeners for session management, change password and validation settings,
     * enables the breaches entry only when hasPIN is true, then sets up sound notifications.
     */
    final void updateBreachNotifications(boolean hasPIN){

        Preference pref = findPreference("sessionManagement");
        if (pref!=null){
            pref.setOnPreferenceClickListener(new PinPreferenceClickListener(this));
        }

        pref = findPreference("changePassword");
        if (pref!=null){
            pref.setOnPreferenceClickListener(new LockPreferenceClickListener(this));
        }

        pref = findPreference("validationManagement");
        if (pref!=null){
            pref.setOnPreferenceClickListener(new ResetPreferenceClickListener(this));
        }

        bindBreachPreference(hasPIN);
        setupSoundNotifications();
    }




    final void handleOperationResponse(ApiResponse response) {
        // The response may arrive off the UI thread, so handling is posted there.
        getActivity().runOnUiThread(new LoginResultRunnable(this, response));
    }

    public static SettingsFragment newInstance(){
        return new SettingsFragment();
    }

    @Override
    public void onAuthenticationErrorCode(int position, CharSequence message) {

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }


    @Override
    public void onAuthenticationHelp(String summary) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false rejects the new value, and the user is shown a no-network error instead.
        if (!LatchApiClient.isNetworkConnected()) {

            ErrorDialogHelper.sendErrorBroadcast(getActivity(),
                    R.string.error_title,
                    R.string.error_no_network,
                    R.string.ok);

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationError(int errorId, CharSequence message) {

    }



    @Override
    public void onPause() {
        super.onPause();
        if (getPreferenceManager()!=null) {
            SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
            // Pairs with the registration in onResume, so changes are uploaded only while the
            // screen is in front.
            if (prefs != null)
                prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onAuthenticationSucceeded() {
        // Authentication was asked for in order to toggle, so success applies the opposite state:
        // if enabled was true, both the stored value and the switch become false.
        Preferences.setBiometric(!this.biometricEnabled);
        setBiometricSwitch(!this.biometricEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result comes back through OperationResponseCallback and then
        // handleOperationResponse.
        LatchApiClient.fetchAppPreferences(new OperationResponseCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the setting is forced off in storage and on screen if
        // fingerprints became unavailable.
        if (!BiometricSupport.isFingerprintAvailable(getActivity())){
            Preferences.setBiometric(false);
            setBiometricSwitch(false);
        }
        if (getPreferenceManager()!=null){
            SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }



    @Override
    public void onStart() {
        super.onStart();

        // Paired with deleteObserver in onStop; the icon is refreshed right away because
        // notifications sent while stopped were missed.
        LatchApplication.getInstance().getLatchManager().addObserver(this);
        updateBreachPreference();

    }

    @Override
    public void onNoEnrolledFingerprints() {

    }

    @Override
    public void onStop() {
        super.onStop();

        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSdkUnsupported() {

    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The biometric key is handled by the authentication flow and is not part of the uploaded
        // payload.
        if (!"biometric".equals(key)){
            setupAutolockPreference(findPreference(key));

            // The whole set is read and sent, not just the changed key. Defaults are autolock "5",
            // sound true, unlocked false and breach true.
            String autoLock = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getString("autolock",String.valueOf(5));
            boolean soundNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("soundNotifications",true);
            boolean unlockedNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("unlockedNotifications",false);
            boolean breachNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("breachNotifications",true);

            Map<String,String> changeRequest = new HashMap<String,String>();
            JSONObject preferences = new JSONObject();
            try {
                preferences.put("soundNotifications",soundNotifications);
                preferences.put("unlockedNotifications",unlockedNotifications);
                // Autolock is stored as a string and sent as a number, so "5" becomes 5. If
                // parsing throws, the catch only logs, and the object is sent without autolock or
                // breachNotifications.
                preferences.put("autolock",Integer.parseInt(autoLock));
                preferences.put("breachNotifications",breachNotifications);

            } catch (Exception e) {
                Log.d("Settings", "Error generating json");
            }
            changeRequest.put("appPreferences",preferences.toString());
            // The server receives the JSON text under "appPreferences"; SaveConfigCallback also
            // gets the JSONObject itself.
            LatchApiClient.updateAppPreferences(changeRequest, new SaveConfigCallback(this, preferences));

            // The breaches entry is enabled or disabled with breachNotifications only when that
            // key is the one that changed.
            if ("breachNotifications".equals(key))
                bindBreachPreference(breachNotifications);
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        // Observer callbacks can come from any thread, so the UI refresh is posted to the UI
        // thread.
        getActivity().runOnUiThread(new UpdateUiRunnable(this));
    }
}
