/*
 * Runnable that, when run, calls showOperation on the GroupPageActivity passed to its constructor.
 */
package com.pelnobex.android.latch.activities;

class GroupPageRefresher implements Runnable {

    final GroupPageActivity activity;

    GroupPageRefresher(GroupPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showOperation();
    }
}
