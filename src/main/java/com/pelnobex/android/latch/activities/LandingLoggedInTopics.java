/*
 * Runnable that switches push topics to the logged-in set: it unsubscribes from the anonymous
 * topic, then subscribes to the logged topic, both through AppUtils.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.utils.AppUtils;

class LandingLoggedInTopics implements Runnable {

    final LandingActivity activity;

    LandingLoggedInTopics(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Formatting with "prod" gives "/topics/prod-anonymous" here and "/topics/prod-logged"
        // below; the news topic is not touched.
        AppUtils.unsubscribeFromTopic(String.format("/topics/%s-anonymous", "prod"));
        AppUtils.subscribeToTopic(String.format("/topics/%s-logged", "prod"));
    }
}
