/*
 * Stores whether the user's first login is done in a private preferences file of its own, apart
 * from other settings. A single shared instance is injected with the application context.
 */
package com.pelnobex.android.latch.tools;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Settings of the user that outlive a session, kept in their own preferences file.
 */
@Singleton
public class UserPersistentPreferences {
    private static final String PREFERENCES_NAME = "user_persistent_preferences";
    private static final String KEY_FIRST_LOGIN_COMPLETED = "first_login_completed";

    private final SharedPreferences preferences;

    @Inject
    public UserPersistentPreferences(@ApplicationContext Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirstLoginCompleted() {
        // A missing key reads as false, so a fresh install counts as not done.
        return preferences.getBoolean(KEY_FIRST_LOGIN_COMPLETED, false);
    }

    public void markFirstLoginCompleted(boolean completed) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_FIRST_LOGIN_COMPLETED, completed).apply();
    }
}
