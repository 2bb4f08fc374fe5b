/*
 * Sorts DeviceInfo entries newest first by comparing rhs's getLastUsed to lhs's, which reverses
 * the natural order: last-used values 10 and 20 sort as 20, then 10. A null last-used value on rhs
 * throws.
 */
package com.pelnobex.android.latch.activities;

import java.util.Comparator;

import com.pelnobex.android.latch.model.DeviceInfo;

class SessionDateComparator implements Comparator<DeviceInfo> {
  final SessionManagementActivity activity;
  SessionDateComparator( SessionManagementActivity p0) {
    this.activity = p0;
  }
  public @Override int compare(DeviceInfo lhs, DeviceInfo rhs) {
    return rhs.getLastUsed().compareTo(lhs.getLastUsed());
  }
}
