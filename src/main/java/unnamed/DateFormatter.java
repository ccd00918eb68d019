package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Day keys of the stored heartbeat dates: each day is its UTC date as yyyy-MM-dd.
 * LAST_DISTINCT_UPDATE_WEEK counts how many stored day sets were kept.
 */
public final class DateFormatter {
    public static final PrefEntry<Long> LAST_DISTINCT_UPDATE_WEEK = new PrefEntry<>("fire-count", Long.class, 0L);

    /** The UTC date of the instant, e.g. 0 gives "1970-01-01". */
    public static String format(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atOffset(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
