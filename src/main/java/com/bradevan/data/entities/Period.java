/*
 * Lists the selectable time ranges for dated entries, each with a stored code, a label resource
 * and a day limit, and works out how many days a view of that range covers. fromCode maps a stored
 * code back to a constant and returns null for an unknown code.
 */
package com.bradevan.data.entities;

import android.content.Context;

import com.bradevan.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import unnamed.DatedEntry;
import unnamed.Logger3;
import unnamed.Selectable;

public enum Period implements Selectable {
    DAYS(1, R.string.days_period, 31),
    WEEKS(2, R.string.weeks_period, 90),
    MONTHS(3, R.string.months_period, 180),
    YEARS(4, R.string.years_period, 365),
    /**
     * ALL_TIME's -1 is never used as a limit, because countDisplayedEntries computes that span
     * from the entries instead.
     */
    ALL_TIME(5, R.string.all_time, -1);
    public final int code;
    public final int labelResId;
    public final int maxDays;

    Period(int p_code, int p_labelResId, int p_maxDays) {
        code = p_code;
        labelResId = p_labelResId;
        maxDays = p_maxDays;
    }

    public static Period fromCode(final int code) {
        for (Period period : Period.values()) {
            if (code == period.code) {
                return period;
            }
        }
        return null;
    }

    public final int countDisplayedEntries(LocalDate minDate, List<? extends DatedEntry> entries) {
        final int min = 8;
        if (DAYS.equals(this)) {
            if (!entries.isEmpty()) {
                // The count is the span in days between minDate and the entry from
                // Logger3.getFromEnd(1, entries), counted inclusively and clamped to 8..31. A span
                // of 3 days gives 4, which is raised to 8; a span of 40 gives 41, which is capped
                // at 31.
                return Math.min(
                        maxDays,
                        Math.max(min, Math.abs((int) ChronoUnit.DAYS.between(
                                ((DatedEntry) Logger3.getFromEnd(1, entries)).getDate(),
                                minDate
                        )) + 1)
                );
            } else {
                return min;
            }
        } else {
            if (ALL_TIME.equals(this)) {
                if (!entries.isEmpty()) {
                    return Math.max(min, Math.abs((int) ChronoUnit.DAYS.between(
                            ((DatedEntry) Logger3.getFromEnd(1, entries)).getDate(),
                            minDate
                    )) + 1);
                } else {
                    return min;
                }
            } else {
                // WEEKS, MONTHS and YEARS always cover their fixed maxDays, whatever the entries
                // are.
                return maxDays;
            }
        }
    }

    @Override
    public final String getName(final Context context) {
        return context.getString(labelResId);
    }
}
