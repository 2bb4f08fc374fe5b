/*
 * Represents one stored check result. Its type says whether value carries breached accounts or a
 * password check, and the two getters turn value into Breach[] or PasswordCheck each time they are
 * called. Each getter returns null when type is the other kind or null, so callers should test
 * getType first. Only checked can be changed after the entry is built, and equality and hashing
 * cover all five fields.
 */
package com.pelnobex.android.latch.breach.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;

import com.pelnobex.android.latch.serialization.DateAdapter;

import java.util.Date;

public final class HistoryEntry {

    @SerializedName("t")
    private Date timestamp;

    @SerializedName("check_id")
    private String checkId;

    @SerializedName("type")
    private BreachType type;
    /* breach details encoded as json */
    @SerializedName("value")
    private String value;
    @SerializedName("checked")
    private Date checked;

    public final void setChecked(Date checked) {
        this.checked = checked;
    }

    /**
     * Each call registers a DateAdapter for Date.class on a fresh r before calling a(), then reads
     * value as Breach[]. Nothing is cached, so repeated calls repeat the work.
     */
    public final Breach[] getAccounts() {
        Breach[] accounts = null;
        // With the constant on the left, a null type cannot throw here; the method just returns
        // null.
        if (BreachType.ACCOUNT.equals(type)) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, new DateAdapter());
            accounts = builder.create().fromJson(value, Breach[].class);
        }
        return accounts;
    }

    public final Date getChecked() {
        return checked;
    }

    public final String getCheckId() {
        return checkId;
    }

    public final PasswordCheck getPasswordBreach() {
        // Uses a plain new q() with no DateAdapter registered; PasswordCheck holds only a String
        // field.
        return BreachType.PASSWORD.equals(type) ? (new Gson()).fromJson(value, PasswordCheck.class) : null;
    }


    public final Date getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HistoryEntry) {
                HistoryEntry other = (HistoryEntry) o;
                if (Intrinsics.areEqual(timestamp, other.timestamp) && Intrinsics.areEqual(checkId, other.checkId) && Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(value, other.value) && Intrinsics.areEqual(checked, other.checked)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final BreachType getType() {
        return type;
    }


    @Override
    public int hashCode() {
        // The five fields are folded with 31, counting null as 0, so timestamp's hash ends up
        // multiplied by 31^4.
        int timestampHash = timestamp != null ? timestamp.hashCode() : 0;
        int result = timestampHash * 31;
        result += checkId != null ? checkId.hashCode() : 0;
        result *= 31;
        result += (type != null ? type.hashCode() : 0);
        result *= 31;
        result += (value != null ? value.hashCode() : 0);
        result *= 31;
        return result + (checked != null ? checked.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Breach(timestamp="
                + timestamp
                + ", id="
                + checkId
                + ", type="
                + type
                + ", value="
                + value
                + ", checked="
                + checked
                + ")";
    }
}
