package com.pelnobex.android.latch.tools;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen with the enter and exit animations of the given transition.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    public static void navigate(Activity activity, Intent intent, TransitionAnimationType animation) {
        activity.startActivity(intent);
        activity.overridePendingTransition(animation.getEnterAnim(), animation.getExitAnim());
    }
}
