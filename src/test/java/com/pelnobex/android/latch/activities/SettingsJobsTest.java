/*
 * Drives the settings tab menu and the settings screen against the server. open builds
 * SettingConfigActivity and waits until its fragment has the "autolock" preference, which it
 * treats as the sign that the preferences are loaded. tapRow clicks a preference's row in the
 * fragment's RecyclerView, idling the main looper so the layout and the click's effects run.
 * Changes are checked on the server through preferencesOnServer with the session from signIn, in
 * the default SharedPreferences, and in the preferences' summaries and enabled state. Started
 * screens are read from the activity's shadow.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.fragments.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings tab's menu and the settings screen: preferences from and to the server, and the rows' screens. */
public class SettingsJobsTest extends ServerTestCase {

    /**
     * Sent with every server call in this class; signIn sets it before each test.
     */
    private String session;

    @Before
    public void signIn() throws Exception {
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    private static SettingsFragment open() {
        SettingConfigActivity activity = Robolectric.buildActivity(SettingConfigActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settingsContainer);
        // The preferences are filled in after they load, so finding "autolock" is used as the sign
        // that the rest have arrived too.
        waitUntil(() -> fragment.findPreference("autolock") != null);
        return fragment;
    }

    /** Taps the preference's row in the list, as a finger does. */
    private static void tapRow(SettingsFragment fragment, String key) {
        RecyclerView list = fragment.getListView();
        // The preference adapter implements PreferencePositionCallback, which maps a key to its
        // position in the list.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        // An off-screen row has no view holder, so without scrolling
        // findViewHolderForAdapterPosition returns null and the click throws NullPointerException.
        list.scrollToPosition(position);
        // Runs the layout pass that the scroll posted, so the row's view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted to the main thread, such as a dialog, a started screen or
        // a server request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(SettingsFragment fragment) {
        // Each call takes the next started intent, so successive calls read the screens in the
        // order they were started.
        return shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSettingsTabMenuOpensSettingsHelpAndAbout() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.tabbarConfigButton).performClick();
        // The menu is built after the tab click, so the test waits for the view to exist and for
        // all three rows before clicking.
        waitUntil(() -> dashboard.findViewById(R.id.settingsOptions) != null
                && ((RecyclerView) dashboard.findViewById(R.id.settingsOptions)).getChildCount() == 3);
        RecyclerView menu = dashboard.findViewById(R.id.settingsOptions);
        Class<?>[] screens = {SettingConfigActivity.class, SettingHelpActivity.class, SettingAboutActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The screens array must follow the menu's row order, since each click's intent is
            // read right after it.
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void switchingBreachAlertsOffSavesItOnTheServerAndOnTheDeviceAndDisablesTheBreachesRow() throws Exception {
        SettingsFragment settings = open();
        // The switch starts checked and the breaches row enabled, so one tap turns the switch off.
        assertTrue(((SwitchPreference) settings.findPreference("breachNotifications")).isChecked());
        assertTrue(settings.findPreference("securityBreaches").isEnabled());

        tapRow(settings, "breachNotifications");

        // A missing key defaults to true, so the wait ends only when the server stores false.
        waitUntil(() -> !preferencesOnServer().optBoolean("breachNotifications", true));
        // The default of true means this passes only if false was actually written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("breachNotifications", true));
        assertFalse(settings.findPreference("securityBreaches").isEnabled());
    }

    @Test
    public void theChosenAutolockTimeIsSavedAndShown() {
        SettingsFragment settings = open();
        tapRow(settings, "autolock");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the item at position 3 of the list dialog, which the test expects to mean 30
        // minutes.
        dialog.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();

        // optInt gives 0 for a missing key, so the wait ends only when the server holds 30.
        waitUntil(() -> preferencesOnServer().optInt("autolock") == 30);
        assertEquals("After 30 minutes", settings.findPreference("autolock").getSummary().toString());
    }

    @Test
    public void theServersAutolockShowsAsItsEntryAndAValueNotInTheListAsFiveMinutes() throws Exception {
        // The value is set on the server before the screen opens, so the screen shows what it
        // loaded.
        ServerApi.call(server, session, "POST", "appPreferences", "autolock=60");
        assertEquals("After 60 minutes", ((ListPreference) open().findPreference("autolock")).getEntry().toString());

        // 7 is not one of the list's values, so the screen is expected to show the 5-minute entry
        // instead.
        ServerApi.call(server, session, "POST", "appPreferences", "autolock=7");
        ListPreference autolock = open().findPreference("autolock");
        assertEquals("5", autolock.getValue());
        assertEquals("After 5 minutes", autolock.getSummary().toString());
    }

    @Test
    public void theSecurityRowsOpenTheirScreens() {
        SettingsFragment settings = open();
        tapRow(settings, "sessionManagement");
        assertEquals(SessionManagementActivity.class.getName(), nextScreen(settings));
        tapRow(settings, "validationManagement");
        assertEquals(ValidationSettingsActivity.class.getName(), nextScreen(settings));
        tapRow(settings, "securityBreaches");
        assertEquals(BreachesActivity.class.getName(), nextScreen(settings));

        // Change password opens ForgotPasswordActivity with the boolean extra "change_pass" set to
        // true.
        tapRow(settings, "changePassword");
        Intent changePassword = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), changePassword.getComponent().getClassName());
        assertTrue(changePassword.getBooleanExtra("change_pass", false));
    }

    @Test
    public void preferencesThatCannotBeLoadedCloseTheSettingsWithTheNetworkError() {
        // Points the API address property at port 1 on loopback, where nothing listens, so loading
        // the preferences fails.
        System.setProperty("latch.api.url", "http://127.0.0.1:1");
        SettingConfigActivity activity = Robolectric.buildActivity(SettingConfigActivity.class).setup().get();
        String expected = activity.getString(R.string.error_network_connection);
        // The activity must be finishing and the toast must show the network error at the same
        // time.
        waitUntil(() -> activity.isFinishing() && expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Wraps checked exceptions so the call can be made inside waitUntil lambdas.
     */
    private org.json.JSONObject preferencesOnServer() {
        try {
            return ServerApi.call(server, session, "GET", "appPreferences", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
