package com.pelnobex.android.latch.tools;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of the screen the view belongs to.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(View view, String message) {
        show(view, message, Snackbar.LENGTH_LONG);
    }

    public static void show(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }
}
