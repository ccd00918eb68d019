/*
 * Interprets one integer mode, fixed at construction, differently for each interface it
 * implements: it resolves a theme value, picks a banner string, converts a number along a curve,
 * or writes a boolean preference, while createInstance ignores the mode. Alongside sit static
 * helpers that build an exception message from their arguments and throw it; the fail and report
 * variants only forward to a matching throw helper. Instances hold no state beyond the mode.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;

import java.time.LocalTime;

public final class ModeSwitcher implements BooleanChangeListener, ValueTransform, InstanceFactory, Cancellable {
    public final int mode;

    public ModeSwitcher(final int mode) {
        this.mode = mode;
    }

    /**
     * Calls toString on the store before building the message, so a null store ends in a
     * NullPointerException rather than the IllegalArgumentException.
     */
    public static void throwIncompatibleStore(final Object store) {
        store.toString();
        throw new IllegalArgumentException("Couldn't configure SDK. Incompatible store (" + store + ") used");
    }

    public static void throwJsonIo(final Object value, final String message) {
        throw new JsonIOException(message + value.toString());
    }

    public static void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Parts are joined with no added spacing except before size, e.g. ("fromIndex: ", 5, ",
     * toIndex: ", 3, 10) gives "fromIndex: 5, toIndex: 3, size: 10".
     */
    public static void throwIndexOutOfBounds(final String message, final int index, final Object separator, final int bound, final int size) {
        throw new IndexOutOfBoundsException(message + index + separator + bound + ", size: " + size);
    }

    public static void throwIllegalArgumentWithValue(final String message, final long value) {
        final String text = message + value;
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalArgumentJoined(final String message, final Object first, final Object second, final Object third, final Object fourth) {
        throw new IllegalArgumentException(message + first + second + third + fourth);
    }

    public static void throwIllegalArgumentOf(final Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwNullPointer(final String message) {
        throw new NullPointerException(message);
    }

    public static void reportInvalidArgument(final String message) {
        throwIllegalArgument(message);
    }

    public static void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }

    public static void throwAssertion(final Object detail) {
        throw new AssertionError(detail);
    }

    public static void failIllegalState(final String message) {
        throwIllegalState(message);
    }

    public static void failIllegalArgument(final String message) {
        throwIllegalArgument(message);
    }

    public static void failIllegalArgumentObject(final String message) {
        throwIllegalArgumentOf(message);
    }

    public static void failAssertion(final Object detail) {
        throwAssertion(detail);
    }

    public static void failIndexOutOfBounds(final String message, final int index, final String separator, final int bound, final int size) {
        throwIndexOutOfBounds(message, index, separator, bound, size);
    }

    /**
     * Modes 17 to 20 map to fixed values; any other mode reads the stored schedule, whose start
     * and end are milliseconds of the day cut to whole seconds, so a value giving a second count
     * outside 0 to 86399 makes ofSecondOfDay throw.
     */
    public int resolveThemeMode() {
        final int mode = this.mode;
        final int fallback = 1;
        switch (mode) {
            case 17:
                return 1;
            case 18:
                return 2;
            case 19:
                return -1;
            case 20:
                return 3;
            default: {
                // Scheduled mode: 1 inside the stored time window, 2 outside it
                final LocalTime now = LocalTime.now();
                final LocalTime start = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get(AppPreferences.themeScheduleStart)).intValue() / 1000L);
                final LocalTime end = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get(AppPreferences.themeScheduleEnd)).intValue() / 1000L);
                // When end is after start the window is a plain interval; otherwise it wraps past
                // midnight and 2 comes back only in the gap from end to start. Both bounds move
                // five seconds earlier, e.g. start 22:00, end 06:00 gives 2 at 12:00 and 1 at
                // 23:00.
                return (end.isAfter(start)
                        ? now.isAfter(end.minusSeconds(5L)) || now.isBefore(start.minusSeconds(5L))
                        : !now.isAfter(start.minusSeconds(5L)) && !now.isBefore(end.minusSeconds(5L))) ? 2 : fallback;
            }
        }
    }

    /**
     * Modes 1, 3 and 5 share one string, modes 2 and 4 each have their own promo string, and every
     * other mode falls back to a further promo string.
     */
    public String getBannerText(final Context context) {
        switch (this.mode) {
            case 1: {
                return context.getString(R.string.try_our_new_app);
            }
            case 2: {
                return context.getString(R.string.promo_daylio);
            }
            case 3: {
                return context.getString(R.string.try_our_new_app);
            }
            case 4: {
                return context.getString(R.string.promo_nutrilio);
            }
            case 5: {
                return context.getString(R.string.try_our_new_app);
            }
            default: {
                return context.getString(R.string.promo_my_diary);
            }
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }

    /**
     * Modes 24 to 26 and the default hand the value to TransferFunctions, pairing encode or decode
     * with the first or second curve; modes 22 and 23 compute a curve inline.
     */
    @Override
    public final double convert(final double n) {
        switch (this.mode) {
            case 24: {
                final float[] table = TransferFunctions.table;
                return TransferFunctions.encodeFirst(TransferFunctions.firstCurve, n);
            }
            case 25: {
                final float[] table = TransferFunctions.table;
                return TransferFunctions.decodeFirst(TransferFunctions.firstCurve, n);
            }
            case 26: {
                final float[] table = TransferFunctions.table;
                return TransferFunctions.encodeSecond(TransferFunctions.secondCurve, n);
            }
            // Works on the magnitude and restores the sign with copySign, so the curve is
            // odd-symmetric: a linear slope below 0.04045 and a shifted, scaled power of 2.4 above
            // it; -0.5 becomes about -0.214 and 0.02 about 0.00155.
            case 23: {
                final double n2 = (n < 0.0) ? (-n) : n;
                double n3;
                if (n2 >= 0.04045) {
                    n3 = Math.pow(0.9478672985781991 * n2 + 0.05213270142180095, 2.4);
                }
                else {
                    n3 = n2 * 0.07739938080495357;
                }
                return Math.copySign(n3, n);
            }
            // Inverse of mode 23: the power branch uses exponent 1/2.4 and removes the same shift
            // and scale, the linear branch divides by mode 23's slope, and the threshold is
            // 0.04045 times that slope, so about 0.214 maps back to 0.5.
            case 22: {
                final double n4 = (n < 0.0) ? (-n) : n;
                double pow;
                if (n4 >= 0.0031308049535603718) {
                    pow = (Math.pow(n4, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                }
                else {
                    pow = n4 / 0.07739938080495357;
                }
                return Math.copySign(pow, n);
            }
            default: {
                final float[] table = TransferFunctions.table;
                return TransferFunctions.decodeSecond(TransferFunctions.secondCurve, n);
            }
        }
    }

    @Override
    public final Object createInstance() {
        // Every mode gives the same result, a fresh map that allows null values.
        return new LinkedTreeMap<>(true);
    }

    /**
     * Mode 7 stores the flag as given; every other mode stores its negation, so enabling clears
     * the don't-show-again preference and disabling sets it.
     */
    @Override
    public final void onEnabledChanged(final boolean b) {
        switch (this.mode) {
            case 7: {
                AppPreferences.put(AppPreferences.isAssetsTransferOnCellularDataEnabled, b);
                return;
            }
            default: {
                AppPreferences.put(AppPreferences.backupReminderDontShowAgain, !b);
                return;
            }
        }
    }
}
