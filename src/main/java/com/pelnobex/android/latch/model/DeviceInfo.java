/*
 * Builds a device record from a JSON object keyed by a separately supplied id, and formats its
 * last-used time for display. Each field is read only when its key is present, and a bad date
 * leaves the time empty instead of failing.
 */
package com.pelnobex.android.latch.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import com.pelnobex.android.latch.utils.AppUtils;

public class DeviceInfo implements Serializable {
    private String device;
    private Date lastUsed;
    private String platform;
    private String deviceId;

    private String ip;

    public String getDevice() {
        return device;
    }

    public Date getLastUsed() {
        return lastUsed;
    }

    /**
     * Formats the time with the device's default locale, for example "05 Mar 2021 14:07". It
     * returns " - " when no time was parsed.
     */
    public String getLastUsedText() {
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        return this.lastUsed != null ? f.format(this.lastUsed) : " - ";
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The id comes from the caller, not from the JSON. Keys that are absent leave their fields
     * null.
     */
    public DeviceInfo(final String deviceId, final JSONObject jsonObject) {
        this.deviceId = deviceId;
        // A JSONException stops reading at that point and is swallowed, so fields read before it
        // keep their values and the rest stay null.
        try {
            if (jsonObject.has("device")) {
                this.device = jsonObject.getString("device");
            }

            if (jsonObject.has("platform")) {
                this.platform = jsonObject.getString("platform");
            }

            if (jsonObject.has("ip")) {
                this.ip = jsonObject.getString("ip");
            }

            if (jsonObject.has("lastUsed")) {
                String lastUsedStr = jsonObject.getString("lastUsed");
                // Server format is day-month-year with seconds, for example "05-03-2021 14:07:30".
                // The formatter uses the default time zone, which the next step adjusts.
                SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                try {
                    this.lastUsed = f.parse(lastUsedStr);
                    // The parsed time is passed to AppUtils.convertTimeZone with UTC as the source
                    // zone and the device's default zone as the target.
                    this.lastUsed = AppUtils.convertTimeZone(this.lastUsed, TimeZone.getTimeZone("UTC"), TimeZone.getDefault());
                } catch (ParseException e) {
                    this.lastUsed = null;
                }
            }
        } catch (JSONException e) {

        }
    }
}
