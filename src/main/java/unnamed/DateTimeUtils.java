package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

/** Conversions between java.time values and epoch milliseconds in the device's time zone. */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
