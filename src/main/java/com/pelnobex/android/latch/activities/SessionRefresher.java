/*
 * Runnable that reloads the session list by calling SessionManagementActivity.loadSessions
 * whenever it runs.
 */
package com.pelnobex.android.latch.activities;

class SessionRefresher implements Runnable {
  final SessionManagementActivity activity;
  SessionRefresher( SessionManagementActivity p0) {
    this.activity = p0;
  }
  public @Override void run() {
    this.activity.loadSessions();
  }
}
