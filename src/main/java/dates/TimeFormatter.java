package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch times given in seconds as a local date and time.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(epochSeconds * 1000L));
    }
}
