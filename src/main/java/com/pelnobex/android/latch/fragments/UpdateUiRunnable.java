/*
 * Wraps SettingsFragment.updateBreachPreference in a Runnable, so the call can be handed to
 * anything that runs Runnables, such as runOnUiThread.
 */
package com.pelnobex.android.latch.fragments;

class UpdateUiRunnable implements Runnable {
  final SettingsFragment fragment;

  UpdateUiRunnable(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.updateBreachPreference();
  }
}
