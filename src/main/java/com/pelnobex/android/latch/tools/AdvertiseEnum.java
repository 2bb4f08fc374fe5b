/*
 * Mirrors the five AdvertiseState variants as enum constants and converts between the two in both
 * directions through the static Companion mapper. toAdvertiseState and fromAdvertiseState are
 * inverses for all five values. A new state therefore needs a new constant and a new branch in
 * both methods.
 */
package com.pelnobex.android.latch.tools;

import advertise.AdvertiseState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AdvertiseEnum {
  DISABLED,
  VISIBLE,
  CONNECTED,
  CONNECTED_NO_INTERNET,
  CONNECTED_WITH_WIFI;

  /**
   * Built once from values(), so getEntries returns the same list on every call.
   */
  private static final EnumEntries<AdvertiseEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final StateMapper Companion = new StateMapper();

  private AdvertiseEnum() {
  }

  public static EnumEntries<AdvertiseEnum> getEntries() {
    return $ENTRIES;
  }

  public static final class StateMapper {
    private StateMapper() {
    }

    public final AdvertiseState toAdvertiseState(AdvertiseEnum anEnum) {
      // A null argument throws NullPointerException at this switch. No declared constant reaches
      // the default branch.
      switch (anEnum) {
        case DISABLED:
          return AdvertiseState.Disabled.INSTANCE;
        case VISIBLE:
          return AdvertiseState.Visible.INSTANCE;
        case CONNECTED:
          return AdvertiseState.Connected.INSTANCE;
        case CONNECTED_NO_INTERNET:
          return AdvertiseState.ConnectedNoInternet.INSTANCE;
        case CONNECTED_WITH_WIFI:
          return AdvertiseState.ConnectedWithWifi.INSTANCE;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    public final AdvertiseEnum fromAdvertiseState(AdvertiseState advertiseState) {
      if (advertiseState instanceof AdvertiseState.Disabled) {
        return AdvertiseEnum.DISABLED;
      }
      if (advertiseState instanceof AdvertiseState.Visible) {
        return AdvertiseEnum.VISIBLE;
      }
      if (advertiseState instanceof AdvertiseState.Connected) {
        return AdvertiseEnum.CONNECTED;
      }
      if (advertiseState instanceof AdvertiseState.ConnectedNoInternet) {
        return AdvertiseEnum.CONNECTED_NO_INTERNET;
      }
      if (advertiseState instanceof AdvertiseState.ConnectedWithWifi) {
        return AdvertiseEnum.CONNECTED_WITH_WIFI;
      }
      // Reached for null or for any AdvertiseState subtype other than the five checked above.
      throw new NoWhenBranchMatchedException();
    }
  }
}
