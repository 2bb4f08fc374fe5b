/*
 * Settings screen that loads preferences through SettingsLoadTask when it is created and, while
 * resumed, reacts to each shared-preference change. Each change first updates that preference's
 * summary. It then reads four values from the default shared preferences, packs them into one JSON
 * object and sends it as the single "appPreferences" pair through SettingsSaveTask. The listener
 * is registered in onResume and removed in onPause, so changes made while paused trigger no save.
 */
package com.pelnobex.android.latch.activities;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class X_Settings extends PreferenceActivity implements OnSharedPreferenceChangeListener {

	/**
	 * Updates a preference summary in order to reflect its value.
	 */
	final void updateSummary(Preference p) {
		// Only list preferences get a summary, set to the label of their selected entry. Other
		// types, and a null preference when findPreference finds no match, are left as they are.
		if (p instanceof ListPreference) {
			ListPreference listPref = (ListPreference) p;
			p.setSummary(listPref.getEntry());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The load task gets this activity and starts before the layout is set.
		new SettingsLoadTask(this).execute();

		// Title
		setContentView(R.layout.x_settings);
		TextView textView = (TextView) findViewById(R.id.settings_back);
		FontUtils.setFont(textView, "fonts/fs_joey_medium.ttf");
		textView.setOnClickListener(new SettingsBackListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// Back is consumed: the screen finishes with the same exit animation pair used
			// elsewhere.
			finish();
			overridePendingTransition(R.anim.translate_next_out,
					R.anim.translate_back_out);

			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		LatchApplication.activityPaused();

		// Skips the unregister when there is no preference screen or no shared preferences behind
		// it.
		if ((getPreferenceScreen() != null)
				&& (getPreferenceScreen().getSharedPreferences() != null)) {
			getPreferenceScreen().getSharedPreferences()
					.unregisterOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		LatchApplication.activityResumed();

		// Registering here and removing it in onPause keeps the listener active only between
		// resume and pause.
		if (getPreferenceScreen() != null) {
			getPreferenceScreen().getSharedPreferences()
					.registerOnSharedPreferenceChangeListener(this);
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		updateSummary(findPreference(key));

		// Get the preference values
		String passwordAskingTime = PreferenceManager
				.getDefaultSharedPreferences(
						LatchApplication.getInstance().getContext())
				.getString("passwordAskingTime", String.valueOf(-1));

		// All four values are read again from the application context's default preferences, not
		// only the changed key, so every save carries the full set. Missing keys fall back to
		// "-1", "5", true and false.
		String autolock = PreferenceManager.getDefaultSharedPreferences(
				LatchApplication.getInstance().getContext()).getString(
				"autolock", String.valueOf(5));

		boolean soundNotifications = PreferenceManager
				.getDefaultSharedPreferences(
						LatchApplication.getInstance().getContext())
				.getBoolean("soundNotifications", true);

		boolean unlockedNotifications = PreferenceManager
				.getDefaultSharedPreferences(
						LatchApplication.getInstance().getContext()).getBoolean(
						"unlockedNotifications", false);

		// Generate the corresponding json
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		JSONObject json = new JSONObject();

		// Keys are added in order and the two string values go through Integer.parseInt. A
		// non-numeric passwordAskingTime leaves the object empty, and a non-numeric autolock
		// leaves only the first three keys. The catch only logs, and the save still runs. With the
		// defaults the object holds passwordAskingTime -1, soundNotifications true,
		// unlockedNotifications false and autolock 5.
		try {
			// Format fields to send
			json.put("passwordAskingTime", Integer.parseInt(passwordAskingTime));
			json.put("soundNotifications", soundNotifications);
			json.put("unlockedNotifications", unlockedNotifications);
			json.put("autolock", Integer.parseInt(autolock));
		} catch (Exception e) {
			Log.d("Settings", "Error generating json");
		}

		// Generate the correct data
		data.add(new BasicNameValuePair("appPreferences", json.toString()));

		// Send
		new SettingsSaveTask(X_Settings.this, data).execute();
	}

}
