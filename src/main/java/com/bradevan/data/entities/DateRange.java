/*
 * An inclusive span of local dates, from m_from to m_to, with helpers that build one from a single
 * day or from a whole month. It can test whether a date falls inside it, whether it lies wholly
 * before or after another span, and how many days it covers. Equality and hashing use both dates,
 * and ordering puts later start dates first.
 */
package com.bradevan.data.entities;

import java.time.LocalDate;
import java.time.YearMonth;

import org.parceler.Parcel;

import unnamed.DateTimeFormatUtils;
import unnamed.Logger3;

@Parcel
public class DateRange implements Comparable<DateRange> {

    private LocalDate m_from;
    private LocalDate m_to;

    public static DateRange from(LocalDate date) {
        return new DateRange(date, date);
    }

    /**
     * A from date later than the to date is only logged as a warning; the range is still created
     * as given.
     */
    public DateRange(LocalDate from, LocalDate to) {
        m_from = from;
        m_to = to;

        if (from.isAfter(to)) {
            Logger3.logWarning("From date is after to date. Should not happen!");
        }
    }

    public static DateRange from(YearMonth month) {
        // For example, February 2024 gives 2024-02-01 to 2024-02-29.
        return new DateRange(month.atDay(1), month.atEndOfMonth());
    }

    @Override
    public int compareTo(DateRange another) {
        // The operands are swapped, so the order is descending: a range starting on 10 March sorts
        // before one starting on 5 March. Ties on the start are broken by the later end first.
        int cmp = another.m_from.compareTo(m_from);
        if (cmp == 0) {
            cmp = another.m_to.compareTo(m_to);
        }
        return cmp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateRange)) {
            return false;
        }

        DateRange dateRange = (DateRange) o;

        if (!m_from.equals(dateRange.m_from)) {
            return false;
        }
        return m_to.equals(dateRange.m_to);
    }

    public LocalDate getFrom() {
        return m_from;
    }

    public int getNumberOfDays() {
        // Adding 1 makes both end dates count toward the total.
        return DateTimeFormatUtils.daysBetween(m_from, m_to) + 1;
    }

    public LocalDate getTo() {
        return m_to;
    }

    @Override
    public int hashCode() {
        int result = m_from.hashCode();
        result = 31 * result + m_to.hashCode();
        return result;
    }

    public boolean isAfter(DateRange another) {
        // This is a strict test: ranges that share even one day are neither after nor before each
        // other.
        return m_from.isAfter(another.m_to);
    }

    public boolean isBefore(DateRange another) {
        return m_to.isBefore(another.m_from);
    }

    public boolean isWithin(LocalDate localDate) {
        // Both ends are inclusive.
        return !localDate.isBefore(m_from) && !localDate.isAfter(m_to);
    }

    @Override
    public String toString() {
        return "DateRange{" +
               "m_from=" + m_from +
               ", m_to=" + m_to +
               '}';
    }
}
