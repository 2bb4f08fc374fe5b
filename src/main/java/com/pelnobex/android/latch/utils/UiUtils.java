package com.pelnobex.android.latch.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

/**
 * Small view helpers shared by screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Converts a size in dp to pixels for the context's screen density.
     */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Shows a short toast with the given string resource.
     */
    public static void showToast(Context context, int stringId) {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
    }
}
