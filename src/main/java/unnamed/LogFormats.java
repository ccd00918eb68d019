/*
 * Holds one shared formatter for log timestamps, fixed to the US locale so output does not change
 * with device language.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class LogFormats {
    public static final DateTimeFormatter LOG_FORMATTER;

    static {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd  HH:mm:ss.SSS", Locale.US);
        LOG_FORMATTER = dateTimeFormatter;
    }
}
