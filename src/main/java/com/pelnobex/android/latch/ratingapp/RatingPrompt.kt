package com.pelnobex.android.latch.ratingapp

import android.content.Context

/**
 * When to ask the user to rate the app: once, after a few things went well for them (codes copied,
 * latches switched). Counted in the app's preferences.
 */
object RatingPrompt {
    private const val PREFERENCES = "rating_prompt"
    private const val KEY_COUNT = "positive_actions"
    private const val KEY_ASKED = "asked"
    private const val ACTIONS_BEFORE_ASKING = 5

    /** Counts one positive action; true (once) when it is time to ask for a rating. */
    @JvmStatic
    fun onPositiveAction(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_ASKED, false)) return false
        val count = prefs.getInt(KEY_COUNT, 0) + 1
        val ask = count >= ACTIONS_BEFORE_ASKING
        prefs.edit().putInt(KEY_COUNT, count).putBoolean(KEY_ASKED, ask).apply()
        return ask
    }
}
