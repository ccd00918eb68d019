package com.bradevan.data.offers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.Year;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.FieldOps;
import unnamed.OfferProduct;
import unnamed.PrefEntry;
import unnamed.TimeWindow;

/**
 * Time windows for holiday offers.
 * Each offer starts yearly on its date at {@link #startOfDay} and lasts for its duration.
 */
public enum HOLIDAY_SPECIAL_OFFER implements TimeWindow {

    /**
     * Durations are whole days plus 14 hours, so with a 10:00 start each offer ends at midnight.
     * Example: 7 * 24 + 14 = 182 h, and Feb 8 10:00 + 182 h = Feb 16 00:00.
     */
    VALENTINE_OFFER(101, "valentine", 8, Month.FEBRUARY, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(9),
            AppPreferences.specialOfferValentinesDateStarted, AppPreferences.specialOfferValentinesScreenSeen),
    SAINT_PATRICK_OFFER(102, "st_patrick", 11, Month.MARCH, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(6),
            AppPreferences.specialOfferSaintPatrickDateStarted, AppPreferences.specialOfferSaintPatrickScreenSeen),
    SPRING_OFFER(103, "spring", 30, Month.MARCH, TimeUnit.HOURS.toMillis(8 * 24 + 14), new OfferProduct(7),
            AppPreferences.specialOfferSpringDateStarted, AppPreferences.specialOfferSpringScreenSeen),
    WORLD_ENVIRONMENT_DAY_OFFER(104, "world_env", 1, Month.MAY, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(11),
            AppPreferences.specialOfferMothersDayDateStarted, AppPreferences.specialOfferMothersDayScreenSeen),
    MENTAL_HEALTH_AWARENESS_DAY_OFFER(105, "mental_health", 1, Month.JUNE, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(4),
            AppPreferences.specialOfferFathersDayDateStarted, AppPreferences.specialOfferFathersDayScreenSeen),
    SUMMER_OFFER(106, "summer", 1, Month.JULY, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(8),
            AppPreferences.specialOfferSummerDateStarted, AppPreferences.specialOfferSummerScreenSeen),
    MIDSUMMER_OFFER(107, "midsummer", 1, Month.AUGUST, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(5),
            AppPreferences.specialOfferMidsummerDateStarted, AppPreferences.specialOfferMidsummerScreenSeen),
    BACK_TO_SCHOOL_OFFER(108, "school", 25, Month.AUGUST, TimeUnit.HOURS.toMillis(8 * 24 + 14), new OfferProduct(1),
            AppPreferences.specialOfferBackToSchoolDateStarted, AppPreferences.specialOfferBackToSchoolScreenSeen),
    AUTUMN_OFFER(109, "autumn", 23, Month.SEPTEMBER, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(0),
            AppPreferences.specialOfferAutumnDateStarted, AppPreferences.specialOfferAutumnScreenSeen),
    HALLOWEEN_OFFER(110, "halloween", 25, Month.OCTOBER, TimeUnit.HOURS.toMillis(7 * 24 + 14), new OfferProduct(3),
            AppPreferences.specialOfferHalloweenDateStarted, AppPreferences.specialOfferHalloweenScreenSeen),
    /**
     * 11 * 24 + 14 = 278 h, so Nov 21 10:00 runs until Dec 3 00:00.
     */
    BLACK_FRIDAY_OFFER(111, "black_friday", 21, Month.NOVEMBER, TimeUnit.HOURS.toMillis(11 * 24 + 14), new OfferProduct(2),
            AppPreferences.specialOfferBlackFridayDateStarted, AppPreferences.specialOfferBlackFridayScreenSeen),
    WINTER_OFFER(112, "winter", 22, Month.DECEMBER, TimeUnit.HOURS.toMillis(8 * 24 + 14), new OfferProduct(10),
            AppPreferences.specialOfferWinterDateStarted, AppPreferences.specialOfferNewYearScreenSeen);

    // Offers whose next start is further away than this are reset.
    public static final long resetPeriodMillis = TimeUnit.DAYS.toMillis(28);
    // Minimum time that must be left of an offer.
    public static final long lastChanceWindowMillis = TimeUnit.HOURS.toMillis(3);
    /**
     * Local time of day at which every offer starts; the durations above assume 10:00.
     */
    public static final LocalTime startOfDay = LocalTime.of(10, 0);


    public final int id;
    public final String code;
    public final Month month;                     // Month to which this offer corresponds
    public final int dayOfMonth;                  // Day of month
    public final long durationMillis;             // Duration of an offer in milliseconds
    public final OfferProduct product;
    public final PrefEntry startTimeStore;        // Storage for offer`s start timestamp
    public final PrefEntry shownStore;            // Storage of 'offer seen'


    /**
     * Note the argument order: day of month comes before month, unlike the fields.
     */
    HOLIDAY_SPECIAL_OFFER(int id, String code, int dayOfMonth, Month month, long durationMillis,
                          OfferProduct product, PrefEntry startTimeStore, PrefEntry shownStore) {
        this.id = id;
        this.code = code;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.durationMillis = durationMillis;
        this.product = product;
        this.startTimeStore = startTimeStore;
        this.shownStore = shownStore;
    }

    @Override
    public final void setPosition(long now) {
        // Resets the stored start time and 'seen' flag when the next offer is far enough away.
        if (toGlobalTime(now) - now > resetPeriodMillis) {
            // Reached when the next start is more than 28 days ahead. Example: on Mar 1
            // Valentine's next start is next Feb 8, so its stored state is rewritten.
            AppUtils3.logTimedEvent("SpecialOfferModule resetIfNeeded for " + code);

            AppPreferences.put(startTimeStore, (Long) startTimeStore.value);
            AppPreferences.put(shownStore, false);
        }
    }

    @Override
    public final boolean isRunning() {
        // Holiday offers always answer true; initial offers answer false.
        return true;
    }

    @Override
    public final void setStartOffset(long startOffset) {
        // Example: called on Feb 9 for Valentine, this is Feb 8 10:00, so that earlier time is
        // stored. After the offer has ended it is next year's start, and the given time is kept.
        long startTime = toGlobalTime(startOffset);

        // Stores the earlier of the given time and the offer's scheduled start.
        if (startTime <= startOffset)
            startOffset = startTime;

        AppPreferences.put(startTimeStore, startOffset);
    }

    @Override
    public final long toLocalTime(long now) {
        // A start later than now is reported but still returned unchanged.
        long time = (Long) AppPreferences.get(startTimeStore);
        if (time > now)
            AppUtils3.recordException(new IllegalStateException("Offer real start time is in the future! Suspicious!"));
        return time;
    }

    @Override
    public final PrefEntry getTimeline() {
        return shownStore;
    }

    @Override
    public final long getBaseTime() {
        // The offer length, e.g. 182 h = 655,200,000 ms for most offers.
        return durationMillis;
    }

    @Override
    public final int getStatus() {
        return id;
    }

    @Override
    public final boolean hasEnoughTimeLeft(long now) {
        // True while the scheduled end lies more than 3 hours after now. Once this year's offer
        // has ended, next year's window is used, so it turns true again.
        return endOnLocalClock(toGlobalTime(now)) > now + lastChanceWindowMillis;
    }

    /** The stored start plus the duration on the local clock: it ends at midnight across a summer-time change too. */
    @Override
    public final long getEndTime(long now) {
        return endOnLocalClock(toLocalTime(now));
    }

    // The duration is added as local time (as toGlobalTime finds this year's end), not as elapsed milliseconds.
    private long endOnLocalClock(long start) {
        LocalDateTime startTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(start), ZoneId.systemDefault());
        return startTime.plus(durationMillis, ChronoUnit.MILLIS).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // Returns the epoch milliseconds at which this year's offer starts, or next year's if this year's has ended.
    @Override
    public final long toGlobalTime(long now) {
        // Starting year is usually current year
        int year = Year.now().getValue();
        // Dates and times are in the device's default zone, so a zone change moves the epoch
        // result.
        LocalDate date = LocalDate.of(year, month, dayOfMonth);
        LocalDateTime startTime = LocalDateTime.of(date, startOfDay);
        LocalDateTime offerEnd = startTime.plus(durationMillis, ChronoUnit.MILLIS);

        // If this year's offer has already ended, the next one starts in the upcoming year.
        if (now > offerEnd.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
            startTime = startTime.plusYears(1);

        // Return epoch milliseconds for the LocalDateTime
        return startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Override
    public final long getStartTime() {
        // One day, 86,400,000 ms, for every holiday offer.
        return TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public final FieldOps getTimer() {
        return product;
    }

    @Override
    public final String getLabel() {
        return code;
    }

    @Override
    public final boolean worksOffline() {
        // A holiday offer starts on a calendar date, so it needs the device online.
        return false;
    }
}
