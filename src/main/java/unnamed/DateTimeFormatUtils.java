/*
 * Turns dates, times, durations and BMI figures into display text for the current locale, and
 * converts between epoch milliseconds and local date-times in the system zone. Most formatters
 * live in public static fields that start null and are built on first request with the locale
 * LocaleUtils gives at that moment. After that they are reused, so a later locale change does not
 * reach a formatter that is already built. The no-year variants take a localized SHORT, MEDIUM or
 * LONG pattern and strip the year with removeYearFromPattern before building a formatter from it.
 * The relative-day methods compare against LocalDate.now() on each call, and most text results
 * pass through CommonUtils2.capitalize.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewParent;

import com.bradevan.R;
import com.bradevan.view.entities.BmiCategory;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DateTimeFormatUtils {
    /**
     * Each of these caches starts null and is filled by the first method that needs it. There is
     * no locking, so two threads may both build one and the later write wins; this does no harm
     * because a DateTimeFormatter is immutable once built.
     */
    public static DateTimeFormatter shortMonthFormatter;
    public static DateTimeFormatter fullMonthFormatter;
    public static DateTimeFormatter shortWeekdayFormatter;
    public static DateTimeFormatter weekdayNameFormatter;
    public static DateTimeFormatter shortDateNoYearFormatter;
    public static DateTimeFormatter weekdayFullDateFormatter;
    public static DateTimeFormatter weekdayLocalDateFormatter;
    public static DateTimeFormatter longLocalizedDateFormatter;
    public static DateTimeFormatter longDatePatternFormatter;
    public static DateTimeFormatter mediumDateNoYearFormatter;
    public static DateTimeFormatter shortLocalizedDateFormatter;
    public static DateTimeFormatter mediumDateFormatter;
    public static DateTimeFormatter mediumDateTimeFormatter;
    public static DateTimeFormatter time12hFormatter;
    public static DateTimeFormatter time24hFormatter;
    public static DateTimeFormatter fallbackFormatter;
    public static SimpleDateFormat legacyDateFormat;
    /** Weekday name, a comma and the medium date; built by its user on first need. */
    public static DateTimeFormatter weekdayDateFormatter;

    public static String formatShortMonth(Month month) {
        DateTimeFormatter formatter = shortMonthFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT)
                    .toFormatter(LocaleUtils.getCurrentLocale());
            shortMonthFormatter = formatter;
        }
        return CommonUtils2.capitalize(formatter.format(month));
    }

    /**
     * Picks a wording bucket from the day count: 0 gives "today", 1 gives "yesterday", then days,
     * weeks, months and years ago, each chosen by plural quantity.
     */
    public static String formatRelativeDate(Context context, LocalDate date) {
        LocalDate now = LocalDate.now();
        // The count is absolute, so a date after today gets the same "ago" wording as a date the
        // same distance before it.
        int diff = daysBetween(now, date);
        if (diff == 0) {
            return context.getString(R.string.today);
        }
        if (diff == 1) {
            return context.getString(R.string.yesterday);
        }
        // Only 2 to 6 reach this branch, because 0 and 1 returned above.
        if (diff < 7) {
            return context.getResources().getQuantityString(R.plurals.x_days_ago, diff, diff);
        }
        if (diff < 31) {
            // Floor division: 10 days gives 1 week and 30 days gives 4 weeks.
            int weeks = diff / 7;
            return context.getResources().getQuantityString(R.plurals.x_weeks_ago, weeks, weeks);
        }
        if (diff < 365) {
            // Months are counted in 31-day blocks, so 31 to 364 days map to 1 to 11 months, and 45
            // days gives 1.
            int months = diff / 31;
            return context.getResources().getQuantityString(R.plurals.x_months_ago, months, months);
        }
        // From 365 days on, the count is in 365-day years, so 400 days gives 1 year and 730 gives
        // 2.
        int years = diff / 365;
        return context.getResources().getQuantityString(R.plurals.x_years_ago, years, years);
    }

    /**
     * A single day is shown without its year. Two days in the same year show the year once, on the
     * end date only. Days in different years both show it. The parts are joined by a spaced em
     * dash.
     */
    public static String formatDateRange(LocalDate start, LocalDate end) {
        if (start.equals(end)) {
            return start.format(getShortDateNoYearFormatter());
        }
        if (start.getYear() == end.getYear()) {
            return start.format(getShortDateNoYearFormatter())
                    + " — "
                    + end.format(getShortDateFormatter());
        }
        return start.format(getShortDateFormatter())
                + " — "
                + end.format(getShortDateFormatter());
    }

    public static String formatTimeOfDay(Context context, LocalTime time) {
        DateTimeFormatter formatter;
        // The system 12/24-hour setting is read on every call. Each style has its own cache, so a
        // change in the setting takes effect without any rebuild.
        if (DateFormat.is24HourFormat(context)) {
            formatter = time24hFormatter;
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern("HH:mm");
                time24hFormatter = formatter;
            }
        } else {
            formatter = time12hFormatter;
            if (formatter == null) {
                formatter = DateTimeFormatter.ofPattern("h:mm a");
                time12hFormatter = formatter;
            }
        }
        return time.format(formatter);
    }

    /**
     * Splits the span into whole days, hours, minutes and seconds, and drops any remaining
     * milliseconds. For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second.
     */
    public static String formatDurationWithLabels(Context context, long millis) {
        long days = millis / 86400000;
        long remaining = millis - TimeUnit.DAYS.toMillis(days);
        long hours = remaining / 3600000;
        remaining -= TimeUnit.HOURS.toMillis(hours);
        long minutes = remaining / 60000;
        long seconds = (remaining - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        // Days are printed unpadded. Hours, minutes and seconds are padded to two digits, so the
        // example above reads 1 day, 01 hours, 01 minutes and 01 seconds, each number followed by
        // its label.
        return new StringBuilder(String.format("%d", days))
                .append(context.getString(R.string.label_day)).append(" ")
                .append(String.format("%02d", hours)).append(context.getString(R.string.label_hour)).append(" ")
                .append(String.format("%02d", minutes)).append(context.getString(R.string.label_minute)).append(" ")
                .append(String.format("%02d", seconds)).append(context.getString(R.string.label_second))
                .toString();
    }

    public static String formatElapsedTime(Context context, long millis, boolean withLabels) {
        // Hours are not wrapped at 24, so 90061000 ms gives 25:01:01. Sub-second milliseconds are
        // dropped.
        long hours = millis / 3600000;
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = millis / 60000;
        long seconds = (millis - TimeUnit.MINUTES.toMillis(minutes)) / 1000;
        if (withLabels) {
            return new StringBuilder(String.format("%02d", hours))
                    .append(context.getString(R.string.label_hour)).append(" ")
                    .append(String.format("%02d", minutes)).append(context.getString(R.string.label_minute)).append(" ")
                    .append(String.format("%02d", seconds)).append(context.getString(R.string.label_second))
                    .toString();
        }
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Today and yesterday get their label, a comma and the long date, with the year when
     * includeFullName is set and without it otherwise. Any other date gets the full weekday name,
     * a comma and the same choice of long date.
     */
    public static String formatDateWithRelativeDay(Context context, LocalDate date, boolean includeFullName) {
        LocalDate today = LocalDate.now();
        String datePart;
        if (today.equals(date)) {
            datePart = context.getString(R.string.today) + ", " +
                    (includeFullName ? formatLongDate(date) : formatLongDateFromPattern(date));
            return datePart;
        }
        LocalDate yesterday = today.minusDays(1);
        if (yesterday.equals(date)) {
            datePart = context.getString(R.string.yesterday) + ", " +
                    (includeFullName ? formatLongDate(date) : formatLongDateFromPattern(date));
            return datePart;
        }
        if (includeFullName) {
            // Built once from the "eeee" weekday pattern and the localized LONG date. The locale
            // given to toFormatter applies to both parts.
            DateTimeFormatter formatter = weekdayFullDateFormatter;
            if (formatter == null) {
                Locale locale = LocaleUtils.getCurrentLocale();
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.append(DateTimeFormatter.ofPattern("eeee", locale))
                        .appendLiteral(", ")
                        .append(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
                formatter = builder.toFormatter(locale);
                weekdayFullDateFormatter = formatter;
            }
            return CommonUtils2.capitalize(date.format(formatter));
        } else {
            DateTimeFormatter formatter = weekdayLocalDateFormatter;
            if (formatter == null) {
                Locale locale = LocaleUtils.getCurrentLocale();
                // The LONG localized pattern with its year stripped. If stripping fails, the
                // pattern comes back with its year and the date shows it.
                String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, locale);
                String pattern = removeYearFromPattern(localizedPattern);
                DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
                builder.append(DateTimeFormatter.ofPattern("eeee", locale))
                        .appendLiteral(", ")
                        .append(DateTimeFormatter.ofPattern(pattern));
                formatter = builder.toFormatter(locale);
                weekdayLocalDateFormatter = formatter;
            }
            return CommonUtils2.capitalize(date.format(formatter));
        }
    }

    /**
     * Gives the locale's short weekday name, capitalized, and cuts anything longer than three
     * characters.
     */
    public static String formatShortWeekday(DayOfWeek dayOfWeek) {
        DateTimeFormatter formatter = shortWeekdayFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern("eee", LocaleUtils.getCurrentLocale()))
                    .toFormatter(LocaleUtils.getCurrentLocale());
            shortWeekdayFormatter = formatter;
        }
        String name = CommonUtils2.capitalize(formatter.format(dayOfWeek));
        // A name longer than 3 characters is cut to 3, and a trailing dot is put back. A
        // five-character name ending in a dot, such as "Abcd.", becomes "Abc.".
        if (name.length() > 3) {
            String shortName = name.substring(0, 3);
            if (name.charAt(name.length() - 1) == '.') {
                shortName = shortName + ".";
            }
            return shortName;
        }
        return name;
    }

    /**
     * Converts BMI bounds into body weights at the given height, using weight = BMI × height². At
     * 175 cm the factor is 3.0625, so a lower bound of 18.5 gives about 56.66 kg.
     */
    public static Pair2<Float, Float> weightRangeForCategory(BmiCategory category, float heightCm) {
        float heightM = heightCm / 100f;
        BmiCategory next = category.next();
        float lower = category.lowerBound * heightM * heightM;
        // The upper limit is the next category's lower bound. When next() gives null,
        // Float.MAX_VALUE stands for no upper limit.
        float upper = next != null ? next.lowerBound * heightM * heightM : Float.MAX_VALUE;
        return new Pair2<>(lower, upper);
    }


    /**
     * A value built by initializer on first use. Every mode is served by the synchronized
     * LazyValue: it runs the initializer once, which also meets what PUBLICATION and NONE promise.
     */
    public static ValueProvider9 createStrategy(LazyThreadSafetyMode lazyThreadSafetyMode, StaticProvidable initializer) {
        // Throws NullPointerException for a null initializer before any LazyValue is made.
        initializer.getClass();
        final var lazy = new LazyValue(initializer);
        // The method reference sends every call to the same LazyValue, so all callers share one
        // computed value.
        return lazy::getValue;
    }


    /**
     * Returns the latest non-null date. An empty array logs a warning and returns LocalDate.MIN.
     */
    public static LocalDate latestDate(LocalDate... dates) {
        LocalDate max = LocalDate.MIN;
        if (dates.length == 0) {
            Logger3.logWarning("Dates array is empty. Should not happen!");
            return max;
        }
        for (LocalDate date : dates) {
            // Null entries are skipped. If every entry is null, the result is LocalDate.MIN with
            // no warning.
            if (date != null && max.isBefore(date)) {
                max = date;
            }
        }
        return max;
    }

    public static LocalDate earliestDate(LocalDate... dates) {
        LocalDate min = null;
        if (dates.length != 0) {
            // The seed may be null. The check below then lets the first non-null date replace it,
            // and later nulls are skipped.
            min = dates[0];
            for (LocalDate date : dates) {
                if (date != null && (min == null || min.isAfter(date))) {
                    min = date;
                }
            }
        }
        // Reached both for an empty array and for an array holding only nulls. The caller gets
        // null in each case.
        if (min == null) {
            Logger3.logWarning("Dates array is empty. Should not happen!");
        }
        return min;
    }






    /**
     * Removes the year field, and the separator text joining it to the date fields, from a date
     * pattern, then trims. For "MMMM d, y", the year is found at index 8 and the end scan reaches
     * the end of the pattern. The back scan stops at 'd' (index 5), so ", y" is replaced by a
     * space and the result is "MMMM d". Any failure is recorded and the pattern is returned
     * unchanged.
     */
    public static String removeYearFromPattern(String pattern) {
        try {
            int i = 0;
            // First scan: finds the first 'y' or 'Y' outside quoted literals. Quoted text is
            // jumped over from one quote to the next, so a 'y' inside quotes is not taken as the
            // year.
            while (i < pattern.length()) {
                char c = pattern.charAt(i);
                if (c == 'y' || c == 'Y') break;
                // skip quoted literal text
                if (pattern.charAt(i) == '\'') {
                    do {
                        i++;
                    } while (i < pattern.length() && pattern.charAt(i) != '\'');
                }
                i++;
            }
            // With no year field, this exception goes to the catch below, and the caller gets the
            // pattern unchanged.
            if (i >= pattern.length()) {
                throw new IllegalArgumentException("Did not find year in pattern");
            }
            // Second scan: walks forward from the year to the next weekday, month or day letter,
            // and jumps over quoted literals that start right after the current position.
            String targetChars = "EMd";
            int j = i;
            while (j < pattern.length()) {
                char c = pattern.charAt(j);
                if (targetChars.indexOf(c) != -1) break;
                if (j + 1 < pattern.length() && pattern.charAt(j + 1) == '\'') {
                    j += 2;
                    while (j < pattern.length() && pattern.charAt(j) != '\'') {
                        j++;
                    }
                    continue;
                }
                j++;
            }
            // The year sits before another date field here, for example in "EEE, y MMM d". The
            // back scan then also stops at a comma, so the comma before the year is kept. The
            // example loses " y " and becomes "EEE, MMM d".
            if (j != pattern.length()) {
                targetChars = "EMd,";
            }
            // Third scan: walks back from the year to the nearest field letter, or comma when
            // allowed, and jumps over quoted literals. A year at the very start leaves i at -1, so
            // the removal begins at index 0.
            while (i >= 0) {
                char c = pattern.charAt(i);
                if (targetChars.indexOf(c) != -1) break;
                if (i - 1 >= 0 && pattern.charAt(i - 1) == '\'') {
                    i -= 2;
                    while (i >= 0 && pattern.charAt(i) != '\'') {
                        i--;
                    }
                    continue;
                }
                i--;
            }
            String removed = pattern.substring(i + 1, j);
            // String.replace swaps every occurrence of the removed text, not just the one found,
            // before the trim.
            return pattern.replace(removed, " ").trim();
        } catch (Exception e) {
            AppUtils3.recordException(e);
            return pattern;
        }
    }

    /**
     * Reads the instant in the system default zone, so the same millis give different wall-clock
     * values under different device zones.
     */
    public static LocalDateTime toLocalDateTime2(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }


    /**
     * Converts back in the system default zone. For a wall time inside a daylight-saving gap,
     * atZone moves the time forward first; in an overlap it uses the earlier offset.
     */
    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }




    public static final boolean longEquals(long a, long b) {
        return a == b;
    }




    public static LocalDateTime getAppInstallTime() {
        // -1 marks an install time that was never stored. The current time is used in its place,
        // and a warning is logged.
        long installTime = ((Number) AppPreferences.get2(AppPreferences.appInstallTime)).longValue();
        if (-1L == installTime) {
            installTime = System.currentTimeMillis();
            Logger3.logWarning("App install time is not defined. Should not happen!");
        }
        return toLocalDateTime2(installTime);
    }

    /**
     * weight / height². 70 kg at 175 cm gives about 22.86 before NumberRounding.round. A
     * height of 0 makes the quotient infinite, or NaN when the weight is also 0.
     */
    public static float calculateBmi(float weightKg, float heightCm) {
        float heightM = heightCm / 100f;
        return NumberRounding.round(1, weightKg / (heightM * heightM));
    }

    public static String formatOneDecimal(float value) {
        // Uses the current locale's decimal separator, and Formatter rounds half-up, so 22.86
        // gives "22.9", or "22,9" where a comma is the separator.
        return String.format(LocaleUtils.getCurrentLocale(), "%.1f", value);
    }

    public static int daysBetween(LocalDate start, LocalDate end) {
        // Order does not matter, since the sign is dropped. The long count is cast to int before
        // Math.abs.
        long diff = ChronoUnit.DAYS.between(start, end);
        return Math.abs((int) diff);
    }

    public static DateTimeFormatter getMediumDateFormatter() {
        DateTimeFormatter formatter = mediumDateFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(LocaleUtils.getCurrentLocale());
            mediumDateFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getMediumDateNoYearFormatter() {
        DateTimeFormatter formatter = mediumDateNoYearFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.MEDIUM, null, IsoChronology.INSTANCE, locale);
            // MEDIUM localized pattern without its year. The pattern is parsed without a locale,
            // and toFormatter(locale) then sets the locale used for month and weekday text.
            String pattern = removeYearFromPattern(localizedPattern);
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.append(DateTimeFormatter.ofPattern(pattern));
            formatter = builder.toFormatter(locale);
            mediumDateNoYearFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getShortDateFormatter() {
        DateTimeFormatter formatter = shortLocalizedDateFormatter;
        if (formatter == null) {
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(LocaleUtils.getCurrentLocale());
            shortLocalizedDateFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getShortDateNoYearFormatter() {
        DateTimeFormatter formatter = shortDateNoYearFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, locale);
            // Same derivation as the MEDIUM variant, from the SHORT pattern. formatDateRange uses
            // it for start dates that share a year with the end.
            String pattern = removeYearFromPattern(localizedPattern);
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            builder.append(DateTimeFormatter.ofPattern(pattern));
            formatter = builder.toFormatter(locale);
            shortDateNoYearFormatter = formatter;
        }
        return formatter;
    }

    public static DateTimeFormatter getWeekdayFullFormatter() {
        DateTimeFormatter formatter = weekdayNameFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern("eeee", LocaleUtils.getCurrentLocale()))
                    .toFormatter(LocaleUtils.getCurrentLocale());
            weekdayNameFormatter = formatter;
        }
        return formatter;
    }


    public static String formatLongDate(LocalDate date) {
        DateTimeFormatter formatter = longLocalizedDateFormatter;
        if (formatter == null) {
            // Keeps the year, unlike formatLongDateFromPattern, which strips it from the same LONG
            // style.
            formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(LocaleUtils.getCurrentLocale());
            longLocalizedDateFormatter = formatter;
        }
        return CommonUtils2.capitalize(date.format(formatter));
    }

    public static String formatLongDateFromPattern(LocalDate date) {
        DateTimeFormatter formatter = longDatePatternFormatter;
        if (formatter == null) {
            Locale locale = LocaleUtils.getCurrentLocale();
            String localizedPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.LONG, null, IsoChronology.INSTANCE, locale);
            // The result comes out without a year unless removeYearFromPattern fails and returns
            // the full pattern.
            String pattern = removeYearFromPattern(localizedPattern);
            formatter = new DateTimeFormatterBuilder()
                    .append(DateTimeFormatter.ofPattern(pattern))
                    .toFormatter(locale);
            longDatePatternFormatter = formatter;
        }
        return CommonUtils2.capitalize(date.format(formatter));
    }

    public static String formatMediumDate(LocalDate date) {
        return CommonUtils2.capitalize(date.format(getMediumDateFormatter()));
    }

    /** The date as shown next to the "today" and "yesterday" labels: the medium localized date. */
    public static String formatDate(LocalDate date) {
        return formatMediumDate(date);
    }

    /** Hours, minutes and seconds of a span shorter than a day. */
    public static String formatShortDuration(Context context, long millis, boolean withLabels) {
        return formatElapsedTime(context, millis, withLabels);
    }

    /** Days, hours, minutes and seconds of a span of a day or more. */
    public static String formatLongDuration(Context context, long millis) {
        return formatDurationWithLabels(context, millis);
    }

    /** The full weekday name, e.g. for the first day of the week. */
    public static DateTimeFormatter dayOfWeekFormatter() {
        return getWeekdayFullFormatter();
    }

    public static String formatMediumDateTime(LocalDateTime dateTime) {
        DateTimeFormatter formatter = mediumDateTimeFormatter;
        if (formatter == null) {
            // One cache holds the formatter for both the date and the time parts, each in MEDIUM
            // style, with the locale fixed on first use.
            formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)
                    .withLocale(LocaleUtils.getCurrentLocale());
            mediumDateTimeFormatter = formatter;
        }
        return CommonUtils2.capitalize(dateTime.format(formatter));
    }

    public static String formatFullMonth(Month month) {
        DateTimeFormatter formatter = fullMonthFormatter;
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
                    .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
                    .toFormatter(LocaleUtils.getCurrentLocale());
            fullMonthFormatter = formatter;
        }
        return CommonUtils2.capitalize(formatter.format(month));
    }

    public abstract View getViewAt(int index);

    public abstract boolean isActive();

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onReset() {}

}
