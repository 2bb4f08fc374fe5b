/*
 * Shows the validation settings screen from an XML preference resource and keeps its biometric
 * switch in step with the stored biometric flag. On create, the switch is bound: if hardware is
 * detected, it is checked from the stored value and given a change listener built with this
 * fragment and the activity; otherwise it is removed from its category. On each resume, if
 * fingerprint is not available, the stored flag is forced off and the switch unchecked. A
 * successful authentication flips both the stored flag and the switch, and the other listener
 * callbacks do nothing.
 */
package com.pelnobex.android.latch.fragments

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.biometric.BiometricListener
import com.pelnobex.android.latch.biometric.BiometricSupport
import com.pelnobex.android.latch.fragments.base.PreferenceBaseFragment
import com.pelnobex.android.latch.utils.Preferences

class ValidationSettingsFragment : PreferenceBaseFragment(), BiometricListener {

    companion object {
        fun createFragment(): ValidationSettingsFragment {
            return ValidationSettingsFragment()
        }
    }

    /**
     * Last state written to the switch; onAuthenticationSucceeded inverts it, so it must only be
     * set through updateBiometricPreference to stay in step with the stored flag.
     */
    private var biometricEnabled: Boolean = false
    private var viewCache: HashMap<Int, View>? = null
    private val biometricCategoryKey = "biometryCategory"

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addPreferencesFromResource(R.xml.validation_settings)

        bindBiometricPreference()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so fingerprint support lost while the screen was away turns the
        // setting off on return.
        if (!BiometricSupport.isFingerprintAvailable(activity)) {
            Preferences.setBiometric(false)
            updateBiometricPreference(false)
        }
    }

    override fun onAuthenticationErrorCode(messageId: Int, message: CharSequence) {
    }

    override fun onAuthenticationError(errorId: Int, error: CharSequence) {
    }

    override fun onAuthenticationFailed() {}

    override fun onCancel() {}

    override fun onSdkUnsupported() {}

    override fun onNoEnrolledFingerprints() {}

    override fun onFailed() {}

    override fun onPermissionDenied() {}

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onAuthenticationHelp(summary: String) {
    }

    override fun onAuthenticationSucceeded() {
        // Example: with the switch off (false), success stores true and checks the switch; a
        // second success turns both back off.
        Preferences.setBiometric(!biometricEnabled)
        updateBiometricPreference(!biometricEnabled)
    }

    // Without biometric support the switch is removed from its category
    fun bindBiometricPreference() {
        val activity = this.activity

        if (BiometricSupport.isHardwareDetected(activity)) {
            val biometric = Preferences.getBiometric()
            updateBiometricPreference(biometric)

            // Only a SwitchPreference gets the listener, so a preference of any other type under
            // this key is left without one.
            val preference = findPreference<Preference>("biometric")

            if (preference is SwitchPreference) {
                preference.onPreferenceChangeListener =
                    ConfigPreferenceChangeListener(this, activity)
            }
        } else {
            val preference = findPreference<Preference>("biometric")
            // The category must exist under this key, since the cast does not accept null.
            val biometricCategory =
                findPreference<Preference>(biometricCategoryKey) as PreferenceCategory

            if (preference != null) {
                biometricCategory.removePreference(preference)
            }
        }
    }

    private fun updateBiometricPreference(biometricEnabled: Boolean) {
        // The field is set even when the switch is absent, so the next toggle still inverts the
        // right value.
        this.biometricEnabled = biometricEnabled
        val preferenceBiometric = findPreference<Preference>("biometric")

        if (preferenceBiometric != null && preferenceBiometric is SwitchPreference) {
            preferenceBiometric.isChecked = this.biometricEnabled
        }
    }
}
