/*
 * Dialog button handler that calls deleteSessions with the chosen session's device id and an
 * ActivityResultCallback built from the activity, that id and the confirmed flag. A null session
 * gives a null id, which is still sent. The dialog and the button index are not used.
 */
package com.pelnobex.android.latch.activities;

import android.content.DialogInterface;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ActivityResultCallback;
import com.pelnobex.android.latch.model.DeviceInfo;

class SessionRevokeListener implements DialogInterface.OnClickListener {
  final SessionManagementActivity activity;
  final DeviceInfo session;
  final boolean confirmed;
  SessionRevokeListener( SessionManagementActivity p0,  DeviceInfo p1,  boolean p2) {
    this.activity = p0;
    this.session = p1;
    this.confirmed = p2;
  }
  public @Override void onClick(DialogInterface p0, int p1) {
    String deviceId = null;
    if (this.session != null) deviceId = this.session.getDeviceId();
    LatchApiClient.deleteSessions(deviceId, new ActivityResultCallback(this.activity, deviceId, this.confirmed));
  }
}
