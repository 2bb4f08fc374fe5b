/*
 * Runnable that switches push topics to the logged-out set: it subscribes to the anonymous topic,
 * unsubscribes from the logged topic and subscribes to the news topic.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.utils.AppUtils;

class LandingLoggedOutTopics implements Runnable {

    final LandingActivity activity;

    LandingLoggedOutTopics(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppUtils.subscribeToTopic(String.format("/topics/%s-anonymous", "prod"));
        AppUtils.unsubscribeFromTopic(String.format("/topics/%s-logged", "prod"));
        // The news topic is joined only here, and the logged-in runnable never leaves it.
        AppUtils.subscribeToTopic(String.format("/topics/%s-news", "prod"));
    }
}
