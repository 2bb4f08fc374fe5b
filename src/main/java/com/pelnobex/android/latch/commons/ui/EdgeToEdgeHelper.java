package com.pelnobex.android.latch.commons.ui;

import android.graphics.Color;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

/**
 * Draws the screen behind the status and navigation bars (the Compose content pads itself with
 * the system bar insets). lightSystemBars: dark bar icons for a light screen; false for a dark one.
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(ComponentActivity activity, boolean lightSystemBars) {
        SystemBarStyle style = lightSystemBars
                ? SystemBarStyle.light(Color.TRANSPARENT, EdgeToEdge.getDefaultDarkScrim())
                : SystemBarStyle.dark(Color.TRANSPARENT);
        EdgeToEdge.enable(activity, style, style);
    }
}
