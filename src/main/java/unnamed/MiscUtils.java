/*
 * Static helpers plus one abstract callback contract. The helpers cover range coercion for double,
 * float, int and long values, parsing an ISO-8601 style billing period string into a
 * BillingPeriod, growing one value into a list, setting text paint alpha, converting a billing
 * Purchase into an ItemWrapper, and building an IntRange with an exclusive end. Subclasses must
 * supply onError and onResult, and may override onStart and onViewBound, which do nothing here.
 * The helpers share no state; only the telemetry Feature constants are built, once, at class load.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.android.billingclient.api.Purchase;
import com.bradevan.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sun.misc.Unsafe;

public abstract class MiscUtils {
   public static final com.google.android.gms.common.Feature clientTelemetry;
   public static final com.google.android.gms.common.Feature clientNotificationTelemetry;
   /**
    * Both telemetry features, each at version 1.
    */
   public static final com.google.android.gms.common.Feature[] TELEMETRY_TYPES;

   static {
      clientTelemetry = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
      clientNotificationTelemetry = new com.google.android.gms.common.Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);
      TELEMETRY_TYPES = new com.google.android.gms.common.Feature[]{clientTelemetry, clientNotificationTelemetry};
   }

   /**
    * Throws when minimum exceeds maximum; equal bounds return that bound. A NaN value fails both
    * comparisons and is returned unchanged.
    */
   public static double coerceInDouble(double value, double minimum, double maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   public static float coerceInFloat(float value, float minimum, float maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   /**
    * Same rule as the double and float forms: coerceInInt(15, 0, 10) gives 10, and coerceInInt(-3,
    * 0, 10) gives 0.
    */
   public static int coerceInInt(int value, int minimum, int maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   /**
    * Values beyond the symmetric bound in either direction are replaced by the nearer bound, and
    * values inside pass through.
    */
   public static long clampToSafeLong(long value) {
      if (value < -4611686018427387903L) {
         return -4611686018427387903L;
      }

      return value > 4611686018427387903L ? 4611686018427387903L : value;
   }

   /**
    * Never returns a failure for bad text: a string that does not match gives count 0 and unit
    * UNKNOWN. The raw text is kept in the BillingPeriod either way.
    */
   public static BillingPeriod parseIsoPeriod(String text) {
      text.getClass();

      // Accepts "P" followed by optional year, month, week and day parts in that order, each
      // possibly fractional. The (?!$) lookahead rejects a bare "P".
      Pattern pattern = Pattern.compile("^P(?!$)(\\d+(?:\\.\\d+)?Y)?(\\d+(?:\\.\\d+)?M)?(\\d+(?:\\.\\d+)?W)?(\\d+(?:\\.\\d+)?D)?$");
      pattern.getClass();
      Matcher matcher = pattern.matcher(text);
      matcher.getClass();
      RegexMatch match = !matcher.matches() ? null : new RegexMatch(matcher, text);

      ValuePair parsed;
      if (match != null) {
         PeriodPartParser parser = PeriodPartParser.INSTANCE;
         String years = (String) ((ViewList2) match.groupValues()).get(1);
         String months = (String) ((ViewList2) match.groupValues()).get(2);
         String weeks = (String) ((ViewList2) match.groupValues()).get(3);
         String days = (String) ((ViewList2) match.groupValues()).get(4);
         int yearCount = ((Number) parser.invoke(years)).intValue();
         int monthCount = ((Number) parser.invoke(months)).intValue();
         int weekCount = ((Number) parser.invoke(weeks)).intValue();
         int dayCount = ((Number) parser.invoke(days)).intValue();

         // The smallest unit present decides the unit of the whole period
         PeriodUnit unit;
         // The smallest unit present decides the unit. "P1Y2M" has no weeks or days, so it becomes
         // MONTH.
         if (dayCount > 0) {
            unit = PeriodUnit.DAY;
         } else if (weekCount > 0) {
            unit = PeriodUnit.WEEK;
         } else if (monthCount > 0) {
            unit = PeriodUnit.MONTH;
         } else if (yearCount > 0) {
            unit = PeriodUnit.YEAR;
         } else {
            unit = PeriodUnit.UNKNOWN;
         }

         double length;
         switch (unit) {
            case YEAR:
               length = yearCount;
               break;
            case MONTH:
               // "P1Y2M" gives 1 * 12 + 2 = 14 months.
               length = yearCount * 12.0 + monthCount;
               break;
            case WEEK:
               // Months and years turn into fractional weeks: "P1M2W" gives 2 + 4.345... = 6.345,
               // which rounds to 6.
               length = weekCount + (monthCount * 4.345238095238096 + yearCount * 52.142857142857146);
               break;
            case DAY:
               // "P1W3D" gives 7 + 3 = 10 days.
               length = weekCount * 7.0 + (monthCount * 30.0 + yearCount * 365.0) + dayCount;
               break;
            case UNKNOWN:
               length = 0.0;
               break;
            default:
               throw new IllegalStateException("No branch for this value");
         }

         if (Double.isNaN(length)) {
            ArgumentErrors.fail("Cannot round NaN value.");
            return null;
         }
         // Clamps to the int range before Math.round, so an oversized length becomes
         // Integer.MAX_VALUE instead of overflowing.
         Integer rounded = length > 2.147483647E09 ? Integer.MAX_VALUE
               : length < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(length);
         parsed = new ValuePair(rounded, unit);
      } else {
         Integer zero = 0;
         PeriodUnit unit = PeriodUnit.UNKNOWN;
         parsed = new ValuePair(zero, unit);
      }

      int count = ((Number) parsed.first).intValue();
      PeriodUnit unit = (PeriodUnit) parsed.second;
      return new BillingPeriod(count, unit, text);
   }

   /**
    * Lets one slot hold nothing, one value or many. Null gives back value itself, an existing
    * ArrayList is appended in place, and any other single object becomes a new two-element list.
    * Callers must store the returned object.
    */
   public static final Object appendToList(Object list, Object value) {
      if (list == null) {
         return value;
      }

      if (list instanceof ArrayList) {
         ((ArrayList) list).add(value);
         return list;
      }

      ArrayList results = new ArrayList(4);
      results.add(list);
      results.add(value);
      return results;
   }

   /**
    * NaN leaves the paint untouched; other values are clamped to 0..1 and scaled, so 0.5 gives
    * Math.round(127.5) = 128.
    */
   public static final void applyTextAlpha(TextPaint view, float alpha) {
      if (!Float.isNaN(alpha)) {
         float clamped = alpha;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         }

         if (clamped > 1.0F) {
            clamped = 1.0F;
         }

         view.setAlpha(Math.round(clamped * 255.0F));
      }
   }

   /**
    * Reads the order id and purchase time from the purchase's original JSON. optLong gives 0 when
    * "purchaseTime" is absent.
    */
   public static ItemWrapper toPurchaseRecord(Purchase source, Object offerKey) {
      try {
         offerKey.getClass();

         JSONObject json = new JSONObject(source.getOriginalJson());
         String orderId = json.optString("orderId");
         // An empty or missing order id is stored as null rather than an empty string.
         if (TextUtils.isEmpty(orderId)) {
            orderId = null;
         }

         PurchaseStatus status;
         int state = source.getPurchaseState();
         // Purchase state 1 maps to PURCHASED and 2 to PENDING; 0 and any other value map to
         // UNSPECIFIED_STATE.
         if (state != 0) {
            if (state == 1) {
               status = PurchaseStatus.PURCHASED;
            } else if (state == 2) {
               status = PurchaseStatus.PENDING;
            } else {
               status = PurchaseStatus.UNSPECIFIED_STATE;
            }
         } else {
            status = PurchaseStatus.UNSPECIFIED_STATE;
         }

         return new ItemWrapper(orderId, source.getProducts(), offerKey, json.optLong("purchaseTime"),
               Objects.requireNonNull(source.getPurchaseToken()), status, source.isAutoRenewing(), source.getSignature(), json,
               null, null, PurchaseSource.GOOGLE_PURCHASE, null, null, null, null);
      } catch (Throwable thrown) {
         // Any failure is rethrown unchanged and undeclared, including a JSONException or a null
         // offerKey.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Turns an exclusive end into the inclusive end IntRange needs: rangeUntil(0, 5) covers 0..4.
    */
   public static IntRange rangeUntil(int start, int endExclusive) {
      // At Integer.MIN_VALUE, endExclusive - 1 would overflow, and no int lies below it, so the
      // empty range is returned.
      if (endExclusive <= Integer.MIN_VALUE) {
         IntRange empty = IntRange.EMPTY;
         return IntRange.EMPTY;
      }
      return new IntRange(start, endExclusive - 1, 1);
   }

   /**
    * onError and onResult must be implemented by subclasses; onStart and onViewBound default to
    * doing nothing.
    */
   public abstract void onError(Throwable error);

   public void onStart() {
   }

   public void onViewBound(ViewHost manager, ViewKey fragment, View view) {
   }

   public abstract void onResult(FragmentStore store);

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
