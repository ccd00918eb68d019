/*
 * Names a time window in days, with -1 for ALL_TIME. It builds a "gained" or "lost" sentence for
 * that window. When a trend value is given, its sign decides the direction; otherwise the
 * trendDown flag does.
 */
package com.bradevan.view.entities;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bradevan.R;

public enum TrendPeriod {
    SEVEN_DAYS(7),
    THIRTY_DAYS(30),
    NINETY_DAYS(90),
    HUNDRED_AND_EIGHTY_DAYS(180),
    ALL_TIME(-1);

    public final int days;

    TrendPeriod(int days) {
        this.days = days;
    }

    public final String getDescription(Context context, @Nullable Float weightTrend, boolean trendDown) {
        boolean weightUp = false;
        if (weightTrend == null) {
            weightUp = !trendDown;
        } else {
            // A positive trend means gained, and zero or negative means lost. NaN fails the <=
            // test and therefore counts as gained.
            if (!(weightTrend <= 0)) {
                weightUp = true;
            }
        }
        // Only ALL_TIME has days <= 0. For example, THIRTY_DAYS with a trend of -1.2 picks the
        // lost plural, with 30 as both the count and the format argument.
        if (days > 0) {
            return context.getResources().getQuantityString(
                    weightUp ? R.plurals.gained_in_number_days : R.plurals.lost_in_number_days,
                    days, days);
        } else {
            return context.getString(weightUp ? R.string.gained_all_time : R.string.lost_all_time);
        }
    }
}
