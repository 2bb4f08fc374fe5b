/*
 * Gson deserializer that turns a JSON object holding a "$date" string into a java.util.Date. The
 * string must follow one fixed pattern: year-month-day, a literal T, hours, minutes and seconds
 * with milliseconds, then a literal Z. It is read as UTC whatever the device time zone.
 */
package com.pelnobex.android.latch.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateAdapter implements JsonDeserializer<Date> {
    /**
     * SimpleDateFormat keeps parse state, so one DateAdapter should not parse on several threads
     * at the same time.
     */
    private final DateFormat format;

    public DateAdapter() {
        // Locale.US keeps parsing independent of the device locale. The quoted 'Z' is only matched
        // as text, so the explicit UTC zone is what makes the time UTC.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        this.format = dateFormat;
    }

    // Reads the date from the "$date" member of the JSON object; unparsable values give null.
    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            // Only ParseException is caught: a non-object element or a missing "$date" member
            // throws from here instead of returning null.
            return format.parse(json.getAsJsonObject().get("$date").getAsString());
        } catch (ParseException e) {
            return null;
        }
    }
}
