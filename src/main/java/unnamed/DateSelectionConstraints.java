/*
 * Holds the limits for picking dates and writes them to a Parcel. The limits are year bounds,
 * optional minimum and maximum calendars, an ordered set of selectable dates and a set of disabled
 * dates. A non-empty selectedDates takes over: getMinDate and getMaxDate return its ends, and
 * getNearestValidDate snaps to its closest member. Otherwise dates are tested with isDisabled and
 * snapped by walking outwards past disabled days, or clamped to minDate/maxDate or the year
 * bounds. Calendars built here use timeZoneProvider's zone, or the default zone when it is null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

public final class DateSelectionConstraints implements Parcelable {
   public static final Parcelable.Creator<DateSelectionConstraints> CREATOR = new ParcelCreator3(19);
   public Calendar maxDate;
   public Calendar minDate;
   public HashSet disabledDates;
   public int maxYear;
   public int minYear;
   public TreeSet selectedDates;
   /**
    * writeToParcel does not write this field; while it is null, every calendar built here uses
    * TimeZone.getDefault().
    */
   public transient Dialog2 timeZoneProvider;

   public DateSelectionConstraints() {
      super();
      // Default year bounds are 1900 to 2100 inclusive, compared against Calendar.YEAR by
      // isBeforeMin and isAfterMax.
      this.minYear = 1900;
      this.maxYear = 2100;
      this.selectedDates = new TreeSet();
      this.disabledDates = new HashSet();
   }

   /**
    * Leaves every field at its Java default, with null sets and zero years; the sets must be
    * assigned before any query method dereferences them.
    */
   public DateSelectionConstraints(int marker) {
   }

   /**
    * Returns copies so callers cannot change stored values. Fields 1, 2 and 5 are Calendar.YEAR,
    * MONTH and DAY_OF_MONTH, and month 11 is December, so the fallback is 31 December of maxYear
    * with the current time of day.
    */
   public final Calendar getMaxDate() {
      if (!this.selectedDates.isEmpty()) {
         return (Calendar)((Calendar)this.selectedDates.last()).clone();
      } else if (this.maxDate != null) {
         return (Calendar)this.maxDate.clone();
      } else {
         Dialog2 provider = this.timeZoneProvider;
         TimeZone zone;
         if (provider == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = provider.getTimeZone();
         }

         Calendar calendar = Calendar.getInstance(zone);
         calendar.set(1, this.maxYear);
         calendar.set(5, 31);
         calendar.set(2, 11);
         return calendar;
      }
   }

   /**
    * Mirror of getMaxDate: the first selected date, then a copy of minDate, then 1 January of
    * minYear (month 0) at the current time of day.
    */
   public final Calendar getMinDate() {
      if (!this.selectedDates.isEmpty()) {
         return (Calendar)((Calendar)this.selectedDates.first()).clone();
      } else if (this.minDate != null) {
         return (Calendar)this.minDate.clone();
      } else {
         Dialog2 provider = this.timeZoneProvider;
         TimeZone zone;
         if (provider == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = provider.getTimeZone();
         }

         Calendar calendar = Calendar.getInstance(zone);
         calendar.set(1, this.minYear);
         calendar.set(5, 1);
         calendar.set(2, 0);
         return calendar;
      }
   }

   /**
    * Both limits apply, so the stricter one decides. Example: maxYear 2100 with no maxDate makes 1
    * Jan 2101 true and 31 Dec 2100 false.
    */
   public final boolean isAfterMax(Calendar calendar) {
      if (this.maxDate != null && calendar.after(this.maxDate) || calendar.get(1) > this.maxYear) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean isBeforeMin(Calendar calendar) {
      if (this.minDate != null && calendar.before(this.minDate) || calendar.get(1) < this.minYear) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Clears the time of day on the argument itself before the lookup. Calendar.equals compares the
    * instant and the calendar settings, so a disabled entry matches only if it was stored the same
    * way.
    */
   public final boolean isDisabled(Calendar calendar) {
      HashSet disabled = this.disabledDates;
      AndroidUtils.clearTimeOfDay(calendar);
      return disabled.contains(calendar) || this.isBeforeMin(calendar) || this.isAfterMax(calendar);
   }

   public final Calendar getNearestValidDate(Calendar calendar) {
      TreeSet selected = this.selectedDates;
      if (!selected.isEmpty()) {
         // ceiling includes an equal member, but lower excludes it, so an exact match comes back
         // as higher at distance zero.
         Calendar higher = (Calendar)selected.ceiling(calendar);
         Calendar lower = (Calendar)selected.lower(calendar);
         Calendar onlyCandidate;
         if (higher == null && lower != null) {
            onlyCandidate = lower;
         } else if (lower == null && higher != null) {
            onlyCandidate = higher;
         } else {
            onlyCandidate = null;
         }

         // Both neighbours exist, so the closer one wins; ties go to higher because the comparison
         // is strict. Example: members 1 Jan and 5 Jan with input 3 Jan give equal distances and
         // return 5 Jan.
         if (onlyCandidate == null && higher != null) {
            long higherDistance = Math.abs(higher.getTimeInMillis() - calendar.getTimeInMillis());
            if (Math.abs(calendar.getTimeInMillis() - lower.getTimeInMillis()) < higherDistance) {
               return (Calendar)lower.clone();
            } else {
               return (Calendar)higher.clone();
            }
         } else {
            if (onlyCandidate != null) {
               calendar = onlyCandidate;
            }

            Dialog2 provider = this.timeZoneProvider;
            TimeZone zone;
            if (provider == null) {
               zone = TimeZone.getDefault();
            } else {
               zone = provider.getTimeZone();
            }

            // The zone is set on the chosen calendar itself, which may be a member of
            // selectedDates, before a clone is returned.
            calendar.setTimeZone(zone);
            return (Calendar)calendar.clone();
         }
      } else {
         if (!this.disabledDates.isEmpty()) {
            Calendar forward;
            // Start points outside the bounds are first moved to the nearest bound, so the walk
            // begins inside the allowed range.
            if (this.isBeforeMin(calendar)) {
               forward = this.getMinDate();
            } else {
               forward = (Calendar)calendar.clone();
            }

            Calendar backward;
            if (this.isAfterMax(calendar)) {
               backward = this.getMaxDate();
            } else {
               backward = (Calendar)calendar.clone();
            }

            // Walk outwards one day at a time in both directions until an enabled date is found.
            while(this.isDisabled(forward) && this.isDisabled(backward)) {
               forward.add(5, 1);
               backward.add(5, -1);
            }

            // backward is checked first, so when both sides become enabled on the same step the
            // earlier date wins. Example: 10 Jan disabled, with 9 Jan and 11 Jan enabled, returns
            // 9 Jan.
            if (!this.isDisabled(backward)) {
               return backward;
            }

            // The loop ends only once one side is enabled, so one of these two returns is always
            // taken after the walk.
            if (!this.isDisabled(forward)) {
               return forward;
            }
         }

         Dialog2 provider = this.timeZoneProvider;
         TimeZone zone;
         if (provider == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = provider.getTimeZone();
         }

         // Out-of-range inputs are clamped to a copy of the explicit bound, or to the year bound
         // at cleared time of day.
         if (this.isBeforeMin(calendar)) {
            if (this.minDate != null) {
               return (Calendar)this.minDate.clone();
            } else {
               Calendar start = Calendar.getInstance(zone);
               start.set(1, this.minYear);
               start.set(2, 0);
               start.set(5, 1);
               AndroidUtils.clearTimeOfDay(start);
               return start;
            }
         } else if (this.isAfterMax(calendar)) {
            if (this.maxDate != null) {
               return (Calendar)this.maxDate.clone();
            } else {
               calendar = Calendar.getInstance(zone);
               calendar.set(1, this.maxYear);
               calendar.set(2, 11);
               calendar.set(5, 31);
               AndroidUtils.clearTimeOfDay(calendar);
               return calendar;
            }
         } else {
            // An in-range input is returned as the same object, not a copy.
            return calendar;
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Write order is minYear, maxYear, minDate, maxDate, selectedDates, disabledDates; whatever
      // reads the parcel must use the same order.
      parcel.writeInt(this.minYear);
      parcel.writeInt(this.maxYear);
      parcel.writeSerializable(this.minDate);
      parcel.writeSerializable(this.maxDate);
      parcel.writeSerializable(this.selectedDates);
      parcel.writeSerializable(this.disabledDates);
   }
}
