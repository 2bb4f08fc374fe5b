/*
 * Lists the app's deep-link targets and builds each one's URI from the shared scheme prefix, its
 * suffix and an optional value.
 */
package com.pelnobex.android.latch.deeplinks

enum class Deeplink(val suffix: String) {

    LAUNCH("launch"),

    TOTP("totp"),

    COPILOT_2FWB("copilot"),

    LATCHES("latch"),

    HELP("help"),
    SETTINGS("settings");

    fun getFullDeeplink(value: String? = null): String {
        return PREFIX_DEEPLINK_LATCH + suffix + value?.let { "/$it" }.orEmpty()
    }

    companion object {
        const val PREFIX_DEEPLINK_LATCH = "latch://"

        fun getTotpDeeplink(): Deeplink {
            return TOTP
        }
    }
}
