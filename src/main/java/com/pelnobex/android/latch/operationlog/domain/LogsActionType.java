/*
 * Defines the kinds of operation-log action, each with an integer order and a string returned by
 * getTrackingCopy. Companion.fromEvent turns a raw event name plus an on/off value into one of
 * these kinds. Anything fromEvent does not recognise becomes NONE, so callers always get a
 * constant back, never null. The enum is Parcelable by name: writeToParcel stores name() and
 * ParcelCreator rebuilds the constant with valueOf, so both sides depend on the constant names
 * staying in step.
 */
package com.pelnobex.android.latch.operationlog.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constants take (order, trackingCopy). Orders run 1 to 8 in declaration order, and NONE stands
 * apart at -1.
 */
public enum LogsActionType implements Parcelable {
    NONE(-1, ""), // Not handled
    ACCESS_SERVICE(1, "access_to_the_service"), // ON
    SERVICE_ENABLED(2, "service_restored"), // Enabled
    ACCESS_INTENT(3, "access_attempt"), // OFF
    OPERATION_UNLOCK(4, "unlocked_operation"), // ON
    LATCH_MODIFY(5, "modified_latch"), // Developer
    SERVICE_DISABLED(6, "service_disabled"), // Disabled
    OPERATION_LOCK(7, "operation_blocked"), // OFF
    TOTP_SHOW(8, "totp_shown");

    /**
     * These are the event names matched in fromEvent. The switch compares with String.equals, so
     * matching is case-sensitive and an event of "status_request" maps to NONE.
     */
    private static final String STATUS_REQUEST = "STATUS_REQUEST";

    private static final String USER_UPDATE = "USER_UPDATE";

    private static final String DEVELOPER_UPDATE = "DEVELOPER_UPDATE";

    private static final String LATCH_ENABLED = "LATCH_ENABLED";

    private static final String LATCH_DISABLED = "LATCH_DISABLED";

    private static final String TOTP_SHOW_VALUE = "TOTP_SHOW";

    /**
     * Only these two lowercase values are accepted for the two events whose result depends on the
     * value. A value of "ON" or null falls through to NONE.
     */
    private static final String ON = "on";

    private static final String OFF = "off";

    /**
     * Built once from values() when the class initialises, so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries<LogsActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final LogsActionType.Companion Companion = new LogsActionType.Companion(null);

    public static final Parcelable.Creator<LogsActionType> CREATOR = new ParcelCreator();

    private final String trackingCopy;

    private final int order;

    public static EnumEntries<LogsActionType> getEntries() {
        return $ENTRIES;
    }

    private LogsActionType(int order, String trackingCopy) {
        this.order = order;
        this.trackingCopy = trackingCopy;
    }

    public final String getTrackingCopy() {
        return this.trackingCopy;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the constant name, not order or trackingCopy. createFromParcel restores the
        // whole constant by looking that name up.
        out.writeString(name());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final LogsActionType defaultAction() {
            return LogsActionType.NONE;
        }

        // Maps a log event and its value to the action type; unknown combinations give NONE.
        public final LogsActionType fromEvent(String event, String actionValue) {
            // The null and empty check must come first, because a switch on a null String throws
            // NullPointerException. An empty event goes straight to NONE.
            if (event != null && event.length() != 0) {
                switch (event) {
                    case LogsActionType.STATUS_REQUEST:
                        // Intrinsics.areEqual tolerates null, so a null actionValue matches
                        // neither branch and gives NONE. For example, (STATUS_REQUEST, null)
                        // returns NONE, while (STATUS_REQUEST, "off") returns ACCESS_INTENT.
                        if (Intrinsics.areEqual(actionValue, LogsActionType.ON)) {
                            return LogsActionType.ACCESS_SERVICE; // STATUS REQUEST ON -> ACCESS_SERVICE
                        }
                        if (Intrinsics.areEqual(actionValue, LogsActionType.OFF)) {
                            return LogsActionType.ACCESS_INTENT; // STATUS REQUEST OFF -> ACCESS INTENT
                        }
                        return this.defaultAction();
                    case LogsActionType.USER_UPDATE:
                        if (Intrinsics.areEqual(actionValue, LogsActionType.ON)) {
                            return LogsActionType.OPERATION_UNLOCK; // UPDATE ON -> OPERATION_UNLOCK
                        }
                        if (Intrinsics.areEqual(actionValue, LogsActionType.OFF)) {
                            return LogsActionType.OPERATION_LOCK; // UPDATE OFF -> OPERATION_LOCK
                        }
                        return this.defaultAction();
                    // The four events from here down ignore actionValue entirely:
                    // (DEVELOPER_UPDATE, any value) returns LATCH_MODIFY.
                    case LogsActionType.DEVELOPER_UPDATE:
                        return LogsActionType.LATCH_MODIFY;
                    case LogsActionType.LATCH_ENABLED:
                        return LogsActionType.SERVICE_ENABLED;
                    case LogsActionType.LATCH_DISABLED:
                        return LogsActionType.SERVICE_DISABLED;
                    case LogsActionType.TOTP_SHOW_VALUE:
                        return LogsActionType.TOTP_SHOW;
                    default:
                        break;
                }
            }
            return this.defaultAction();
        }
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public final LogsActionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that is not a constant name, so
            // it expects a parcel written by writeToParcel above.
            return LogsActionType.valueOf(parcel.readString());
        }

        @Override
        public final LogsActionType[] newArray(int size) {
            return new LogsActionType[size];
        }
    }
}
