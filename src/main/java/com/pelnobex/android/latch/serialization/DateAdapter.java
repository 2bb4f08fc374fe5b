package com.pelnobex.android.latch.serialization;

import c.b.c.u;
import c.b.c.v;
import c.b.c.w;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateAdapter implements v<Date> {
    private final DateFormat format;

    public DateAdapter() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        this.format = dateFormat;
    }

    // Reads the date from the "$date" member of the JSON object; unparsable values give null.
    @Override
    public Date a(w json, Type type, u context) {
        try {
            return format.parse(json.b().a("$date").d());
        } catch (ParseException e) {
            return null;
        }
    }
}
