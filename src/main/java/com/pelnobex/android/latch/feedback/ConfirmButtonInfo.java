package com.pelnobex.android.latch.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's confirm button passed in an intent: its text resource and what a click does. The
 * click action holds live objects (the calling screen, its view model), so the parcel carries a
 * key to it in this process instead of the action itself; reading the parcel takes the action back
 * out, so the map keeps no action past its delivery.
 */
public final class ConfirmButtonInfo implements Parcelable {
    private static final Map<Long, Function0<Unit>> ACTIONS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_KEY = new AtomicLong();

    private final Integer textRes;
    private final Function0<Unit> onClick;

    @SuppressWarnings("unchecked")
    public ConfirmButtonInfo(Integer textRes, Function0 onClick) {
        this.textRes = textRes;
        this.onClick = onClick;
    }

    public Integer getTextRes() {
        return textRes;
    }

    public Function0<Unit> getOnClick() {
        return onClick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(textRes);
        long key = -1;
        if (onClick != null) {
            key = NEXT_KEY.incrementAndGet();
            ACTIONS.put(key, onClick);
        }
        dest.writeLong(key);
    }

    public static final Creator<ConfirmButtonInfo> CREATOR = new Creator<ConfirmButtonInfo>() {
        @Override
        public ConfirmButtonInfo createFromParcel(Parcel source) {
            Integer textRes = (Integer) source.readValue(Integer.class.getClassLoader());
            long key = source.readLong();
            return new ConfirmButtonInfo(textRes, key < 0 ? null : ACTIONS.remove(key));
        }

        @Override
        public ConfirmButtonInfo[] newArray(int size) {
            return new ConfirmButtonInfo[size];
        }
    };
}
