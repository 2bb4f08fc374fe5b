/*
 * Applies an API response to SettingsFragment when run: some result codes load settings and build
 * the preference screen, while the rest refresh the fragment's config and report the error.
 */
package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.Preferences;

class LoginResultRunnable implements Runnable {
  final SettingsFragment fragment;
  final ApiResponse result;

  LoginResultRunnable(SettingsFragment fragment, ApiResponse result) {
    this.fragment = fragment;
    this.result = result;
  }

  @Override
  public void run() {
    // Codes 100 and 106 import the response data; 899 imports the session's stored prefs and also
    // reports the error; any other code only refreshes and reports.
    if (result.getCode() != 100 && result.getCode() != 106 && result.getCode() != 899) {
      fragment.refreshSettingConfig();
      LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), result.getCode());
    } else {
      if (result.getCode() == 899) {
        Preferences.importSettings(SessionManager.getPrefs());
        LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), result.getCode());
      } else {
        Preferences.importSettings(result.getData());
      }
      // The preference screen is inflated after the import, and the change listener is registered
      // only once setup is done.
      fragment.addPreferencesFromResource(R.xml.settings);
      Preference autolock = fragment.findPreference((CharSequence) "autolock");
      if (autolock != null) {
        fragment.setupAutolockPreference(autolock);
      }
      fragment.bindNotificationPreferences();

      fragment.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(fragment);

      // Set the value of the breach notifications setting.
      fragment.updateBreachNotifications(Preferences.getBreachNotifications());

      fragment.setupBiometric();

    }
  }
}
