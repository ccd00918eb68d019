/*
 * Defines four special offers timed from the app install rather than from a calendar date, each
 * implementing TimeWindow. toGlobalTime adds each constant's offset to the stored appInstallTime
 * to place the start. setStartOffset saves the actual start into the constant's start-time
 * preference, and toLocalTime reads it back. Unlike the holiday offers, these report that they
 * work offline, always have enough time left and never reset their stored state.
 */
package com.bradevan.data.offers;

import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.FieldOps;
import unnamed.PayOnceOfferStrings;
import unnamed.PrefEntry;
import unnamed.TimeWindow;

public enum INITIAL_SPECIAL_OFFER implements TimeWindow {

    /**
     * AFTER_ONBOARDING_OFFER has offset 0, so its start equals the install time; the others fall
     * 7, 14 and 28 days after install.
     */
    AFTER_ONBOARDING_OFFER(1, "after_onboarding", 0, AppPreferences.initialSpecialOfferAfterOnboardingDateStarted,
        new PayOnceOfferStrings(), AppPreferences.initialSpecialOfferAfterOnboardingScreenSeen),
    ONE_WEEK_OFFER(2, "one_week", TimeUnit.DAYS.toMillis(7), AppPreferences.initialSpecialOfferOneWeekDateStarted,
        new PayOnceOfferStrings(), AppPreferences.initialSpecialOfferOneWeekScreenSeen),
    TWO_WEEKS_OFFER(3, "two_weeks", TimeUnit.DAYS.toMillis(14), AppPreferences.initialSpecialOfferTwoWeeksDateStarted,
        new PayOnceOfferStrings(), AppPreferences.initialSpecialOfferTwoWeeksScreenSeen),
    FOUR_WEEKS_OFFER(4, "four_weeks", TimeUnit.DAYS.toMillis(28), AppPreferences.initialSpecialOfferFourWeeksDateStarted,
        new PayOnceOfferStrings(), AppPreferences.initialSpecialOfferFourWeeksScreenSeen);

    public final int id;
    public final String code;
    /**
     * toGlobalTime adds this to the install time, so it positions the start. getBaseTime returns a
     * fixed three days instead of this value.
     */
    public final long durationMillis;
    public final PrefEntry startTimeStore;     // Storage for offer`s start timestamp
    public final PayOnceOfferStrings product;
    /**
     * Returned by getTimeline. Since setPosition does nothing, no code in this file clears it.
     */
    public final PrefEntry shownStore;

    INITIAL_SPECIAL_OFFER(int id, String code, long durationMillis, PrefEntry startTimeStore, PayOnceOfferStrings product, PrefEntry shownStore) {
        this.id = id;
        this.code = code;
        this.durationMillis = durationMillis;
        this.startTimeStore = startTimeStore;
        this.product = product;
        this.shownStore = shownStore;
    }

    /**
     * Each install gives one fixed start per constant, so there is no yearly reset as in the
     * holiday offers.
     */
    @Override
    public final void setPosition(long now) {
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    /**
     * Stores the given time unchanged, whereas the holiday offers clamp it to their scheduled
     * start.
     */
    @Override
    public final void setStartOffset(long startOffset) {
        AppPreferences.put(startTimeStore, startOffset);
    }

    @Override
    public final long toLocalTime(long now) {
        long time = (Long) AppPreferences.get(startTimeStore);
        // A stored start later than now is recorded as an exception but still returned.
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
        // 259,200,000 ms for every constant, whatever its offset.
        return TimeUnit.DAYS.toMillis(3);
    }

    @Override
    public final int getStatus() {
        return id;
    }

    @Override
    public final boolean hasEnoughTimeLeft(long now) {
        // Always true, so the last-chance window that holiday offers check never applies here.
        return true;
    }

    @Override
    public final long getStartTime() {
        return TimeUnit.DAYS.toMillis(1);
    }

    // Offer start relative to the app install time.
    @Override
    public final long toGlobalTime(long now) {
        // Example: for an install at epoch ms T, ONE_WEEK_OFFER starts at T + 604,800,000.
        return (Long) AppPreferences.get(AppPreferences.appInstallTime) + durationMillis;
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
        // An initial offer counts from the install time, so it may start offline.
        return true;
    }
}
