/*
 * Drives the fingerprint setting and the fingerprint offer after login through real Robolectric
 * screens. Host.fingerprint puts the simulated sensor into a state before the screen is built or
 * the prompt is answered. Each test clicks views, then idles the main looper so the prompt's
 * callback has run before it checks both the switch and Preferences.getBiometric(). The login
 * helper returns whatever screen the login form starts next, which is how the offer tests tell
 * BiometricActivity from the dashboard.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.utils.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The fingerprint switch of the validation settings and the fingerprint offer after the first login. The sensor is
 * Robolectric's (Host.fingerprint): the app only learns the result of the user's touch from it.
 */
public class FingerprintJobsTest extends ServerTestCase {

    /**
     * Runs before each test, so each starts from Host.newProcess(); the offer tests count on their
     * login being the first one.
     */
    @Before
    public void newProcess() throws Exception {
        Host.newProcess();
    }

    /**
     * Runs the settings screen through its whole start-up, then casts the fragment held in
     * settingsContainer; a fragment of another type there would throw ClassCastException.
     */
    private static PreferenceFragmentCompat validationSettings() {
        ValidationSettingsActivity activity = Robolectric.buildActivity(ValidationSettingsActivity.class).setup().get();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    /**
     * Signs in through the real form and polls until the login screen starts something. A lambda
     * cannot assign a local variable, so the one-slot array carries the intent out of the
     * waitUntil condition.
     */
    private static Intent login() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.loginEmailField)).setText("user@example.com");
        ((TextView) activity.findViewById(R.id.loginPasswordField)).setText("secret123");
        activity.findViewById(R.id.loginButton).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is stored in the
        // same expression that tests it for null.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theFingerprintSwitchTurnsOnOnlyWhenTheSensorAcceptsTheFinger() {
        // The sensor is enrolled before the screen is built; the next test shows that without this
        // the switch does not exist.
        Host.fingerprint("enroll");
        PreferenceFragmentCompat settings = validationSettings();
        SwitchPreference biometric = settings.findPreference("biometric");
        RecyclerView list = settings.getListView();
        // The preference list is a RecyclerView whose adapter maps the "biometric" key to a row
        // position, so the tap goes through the row's view as a user's would, rather than through
        // setChecked.
        int row = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition("biometric");
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The tap opens a biometric prompt instead of flipping the switch directly.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

        // A failed touch, once its callback has run, leaves both the switch and the stored flag
        // off.
        Host.fingerprint("fail");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(biometric.isChecked());
        assertFalse(Preferences.getBiometric());

        // A later successful touch turns both on.
        Host.fingerprint("succeed");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(biometric.isChecked());
        assertTrue(Preferences.getBiometric());
    }

    @Test
    public void withoutASensorTheSwitchIsNotOffered() {
        // With no sensor state set, findPreference returns null, so the row is absent, not just
        // disabled.
        assertNull(validationSettings().findPreference("biometric"));
    }

    @Test
    public void theFirstLoginOnAPhoneWithASensorOffersFingerprintAndEnablingItOpensTheDashboard() {
        Host.fingerprint("enroll");
        Intent offer = login();
        // With an enrolled sensor, the first screen after login is the fingerprint offer, not the
        // dashboard.
        assertEquals(BiometricActivity.class.getName(), offer.getComponent().getClassName());

        BiometricActivity activity = Robolectric.buildActivity(BiometricActivity.class, offer).setup().get();
        activity.findViewById(R.id.fingerPrintEnableButton).performClick();
        // The sensor succeeds only after the enable button has opened the prompt.
        Host.fingerprint("succeed");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Preferences.getBiometric());
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the dashboard starts a fresh task, so Back does not lead
        // back to the login or offer screens.
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void notNowSkipsToTheDashboardAndTheOfferIsNotMadeAgain() {
        Host.fingerprint("enroll");
        BiometricActivity activity = Robolectric.buildActivity(BiometricActivity.class, login()).setup().get();
        activity.findViewById(R.id.fingerPrintCancelButton).performClick();

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Preferences.getBiometric());
        // A second login in the same process goes straight to the dashboard, so declining the
        // offer is remembered.
        assertEquals(DashboardActivity.class.getName(), login().getComponent().getClassName());
    }
}
