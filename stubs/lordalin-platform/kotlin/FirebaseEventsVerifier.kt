/*
 * Stand-in for the maker's platform event verifier (see PlatformAnalytics.kt): Firebase's own rules for
 * event names (letters, digits and underscores, starting with a letter, at most 40 characters, no
 * reserved prefix) and for the number of parameters (at most 25).
 */
package verification

import android.os.Bundle

class FirebaseEventsVerifier {
    fun isValid(eventName: String, bundle: Bundle): Boolean =
        NAME.matches(eventName) && RESERVED.none { eventName.startsWith(it) } && bundle.size() <= 25

    private companion object {
        val NAME = Regex("[A-Za-z][A-Za-z0-9_]{0,39}")
        val RESERVED = listOf("firebase_", "google_", "ga_")
    }
}
