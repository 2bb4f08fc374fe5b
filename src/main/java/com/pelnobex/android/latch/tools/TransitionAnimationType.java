/*
 * Pairs each transition style with an enter and an exit animation resource id, and makes the
 * constants Parcelable so they can be passed through a Parcel. The ids can be changed through the
 * setters. Each constant exists once per process, so such a change is seen by every user of that
 * constant.
 */
package com.pelnobex.android.latch.tools;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnobex.android.latch.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionAnimationType implements Parcelable {
  SLIDE_IN(R.anim.slide_in_enter, R.anim.slide_in_exit),
  SLIDE_OUT(R.anim.slide_out_enter, R.anim.slide_out_exit),
  /**
   * Uses 0 for both ids in place of an animation resource.
   */
  NO_ANIM(0, 0);

  public static final Parcelable.Creator<TransitionAnimationType> CREATOR = new ParcelCreator();

  private int enterAnim;
  private int exitAnim;

  private static final EnumEntries<TransitionAnimationType> entries = EnumEntriesKt.enumEntries(values());

  TransitionAnimationType(int enterAnim, int exitAnim) {
    this.enterAnim = enterAnim;
    this.exitAnim = exitAnim;
  }

  public static EnumEntries<TransitionAnimationType> getEntries() {
    return entries;
  }

  public final int getEnterAnim() {
    return this.enterAnim;
  }

  public final int getExitAnim() {
    return this.exitAnim;
  }

  public final void setEnterAnim(int enterAnim) {
    this.enterAnim = enterAnim;
  }

  public final void setExitAnim(int exitAnim) {
    this.exitAnim = exitAnim;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Only the constant's name is written; it is restored with valueOf
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }

  public static final class ParcelCreator implements Parcelable.Creator<TransitionAnimationType> {
    @Override // android.os.Parcelable.Creator
    public TransitionAnimationType createFromParcel(Parcel parcel) {
      // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for a
      // null one. The ids come from the receiving process's constant, not from the parcel, so
      // values changed by the setters are not carried across.
      return TransitionAnimationType.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public TransitionAnimationType[] newArray(int size) {
      return new TransitionAnimationType[size];
    }
  }
}
