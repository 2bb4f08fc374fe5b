package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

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

    private boolean biometricEnabled;
    private final String securityCategoryKey = "securityCategory";

    final synchronized void updateBreachPreference(){
        Preference breachPreference = a("securityBreaches");

        if(breachPreference instanceof CustomBreachPreference){
            CustomBreachPreference breachPreference1 = (CustomBreachPreference) breachPreference;
            if (LatchApplication.getInstance().getProxy().hasUnsetHistory()){
                breachPreference1.e(true);
            } else {
                breachPreference1.e(false);
            }
        }


    }

    final void setupBiometric(){
        b.j.a.j activity = o();
        if (BiometricSupport.isSupported(activity)){
            setBiometricSwitch(Preferences.getBiometric());

            Preference biometricPref = a("biometric");
            if(biometricPref instanceof SwitchPreference){
                ((SwitchPreference) biometricPref).a(new SettingsChangeListener(this, activity));
            }

        } else {
            Preference biometricPref = a("biometric");
            PreferenceCategory securityCat = (PreferenceCategory)a(securityCategoryKey);
            if (securityCat!= null && biometricPref!=null) {
                securityCat.e(biometricPref);
            }
        }
    }

    private void setupSoundNotifications(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){

            Preference pref = a("soundNotifications");
            if (pref!=null){
                pref.a(new SoundNotificationClickListener(this));
            }

        }

    }

    private void setBiometricSwitch(Boolean value){
        this.biometricEnabled=value;
        Preference biometricPreference = a("biometric");
        if (biometricPreference instanceof SwitchPreference){
            ((SwitchPreference) biometricPreference).e(this.biometricEnabled);
        }
    }

    private void startActivityWithTransition(Intent intent){
        a(intent);
        if (o()!=null){
            o().overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }
    }

    final void openSessionManagement(){
        Intent i = new Intent(o(), SessionManagementActivity.class);
        startActivityWithTransition(i);
    }

    final void openValidationSettings(){
        Intent i = new Intent(o(), ValidationSettingsActivity.class);
        startActivityWithTransition(i);
    }

    final void openBreaches(){
        Intent i = new Intent(o(), BreachesActivity.class);
        startActivityWithTransition(i);
    }

    final void openChangePassword(){
        Intent i = new Intent(o(), ForgotPasswordActivity.class);
        i.putExtra("change_pass", true);
        startActivityWithTransition(i);
    }

    final void refreshSettingConfig(){
        if (o() instanceof SettingConfigActivity)
            ((SettingConfigActivity) o()).u();
    }

    private void updateListPreferenceSummary(Preference pref) {

        if (pref!=null && pref instanceof ListPreference){
            ListPreference list = (ListPreference) pref;
            pref.a(list.Q());
        }

    }

    final void bindNotificationPreferences(){
        Preference pref = a("soundNotifications");
        if (pref!=null){
            pref.a(this);
        }

        pref = a("unlockedNotifications");
        if (pref!=null){
            pref.a(this);
        }

        pref = a("autolock");
        if (pref!=null){
            pref.a(this);
        }
        pref = a("breachNotifications");
        if (pref!=null){
            pref.a(this);
        }
    }

    private void bindBreachPreference(boolean enabled){
        Preference pref = a("securityBreaches");
        if (pref!=null){
            pref.a(new SettingsClickListener(this));
            pref.d(enabled);
        }
    }

    private void bindPreferences(boolean hasPIN){

        Preference pref = a("sessionManagement");
        if (pref!=null){
            pref.a(new PinPreferenceClickListener(this));
        }

        pref = a("changePassword");
        if (pref!=null){
            pref.a(new LockPreferenceClickListener(this));
        }

        pref = a("validationManagement");
        if (pref!=null){
            pref.a(new ResetPreferenceClickListener(this));
        }

        bindBreachPreference(hasPIN);
        setupSoundNotifications();
    }




    private void showStatus(ApiResponse response) {
        o().runOnUiThread(new LoginResultRunnable(this, response));
    }

    public static SettingsFragment newInstance(){
        return new SettingsFragment();
    }

    @Override
    public void onMessageShown(int position, CharSequence message) {

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }


    @Override
    public void onSummaryChanged(String summary) {

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (!LatchApiClient.isNetworkConnected()) {

            ErrorDialogHelper.sendErrorBroadcast(o(),
                    R.string.error_title,
                    R.string.error_no_network,
                    R.string.ok);

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBiometricUnavailable() {

    }

    @Override
    public void onErrorShown(int errorId, CharSequence message) {

    }



    @Override
    public void ba() {
        super.ba();
        if (ta()!=null) {
            SharedPreferences prefs = ta().q();
            if (prefs != null)
                prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void toggleBiometric() {
        Preferences.setBiometric(!this.biometricEnabled);
        setBiometricSwitch(!this.biometricEnabled);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        LatchApiClient.fetchAppPreferences(new OperationResponseCallback(this));
    }

    @Override
    public void ca() {
        super.ca();
        if (!BiometricSupport.isAvailable(o())){
            Preferences.setBiometric(false);
            setBiometricSwitch(false);
        }
        if (ta()!=null){
            SharedPreferences prefs = ta().q();
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
    }



    @Override
    public void da() {
        super.da();

        LatchApplication.getInstance().getProxy().addObserver(this);
        updateBreachPreference();

    }

    @Override
    public void onBiometricUnavailableStop() {

    }

    @Override
    public void ea() {
        super.ea();

        LatchApplication.getInstance().getProxy().deleteObserver(this);
    }


    @Override
    public void onStartPause() {

    }

    @Override
    public void onPauseStop() {

    }

    @Override
    public void onLockChanged() {

    }

    @Override
    public void onDetachListener() {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!"biometric".equals(key)){
            updateListPreferenceSummary(a(key));

            String autoLock = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getString("autolock",String.valueOf(5));
            boolean soundNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("soundNotifications",true);
            boolean unlockedNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("unlockedNotifications",false);
            boolean breachNotifications = PreferenceManager.getDefaultSharedPreferences(LatchApplication.getInstance().getAppContext()).getBoolean("breachNotifications",true);

            Map<String,String> changeRequest = new HashMap<String,String>();
            JSONObject preferences = new JSONObject();
            try {
                preferences.put("soundNotifications",soundNotifications);
                preferences.put("unlockedNotifications",unlockedNotifications);
                preferences.put("autolock",Integer.parseInt(autoLock));
                preferences.put("breachNotifications",breachNotifications);

            } catch (Exception e) {
                Log.d("Settings", "Error generating json");
            }
            changeRequest.put("appPreferences",preferences.toString());
            LatchApiClient.requestPasswordReset(changeRequest, new SaveConfigCallback(this, preferences));

            if ("breachNotifications".equals(key))
                bindBreachPreference(breachNotifications);
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        o().runOnUiThread(new UpdateUiRunnable(this));
    }
}
