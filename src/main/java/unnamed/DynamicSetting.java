/*
 * Bundles one small class that answers a setting-like value chosen by its integer type with a set
 * of static helpers that build an exception message and throw. request sends its answer to a
 * callback: types 0, 6 and 7 read AppPreferences and format the value, and every other type goes
 * to WeightPropertyTask. get ignores the type and, on each call, checks whether the device fails
 * to copy a bitmap into hardware memory. The type field is fixed at construction and is the only
 * instance state; the throw helpers share none.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.bradevan.data.entities.WeightEntry;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class DynamicSetting implements AsyncValue, ValueSupplier, ChallengeListener {
    /**
     * Selects the branch taken in request and the resource chosen in getIconResId; it is set once
     * and never changed.
     */
    public final int type;

    public DynamicSetting(int type) {
        this.type = type;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is built as message, then value, then ch cast to a char; the method never
     * returns normally.
     */
    public static void throwIllegalArgumentWithChar(int ch, Object value, String message) {
        String text = new StringBuilder(message).append(value).append((char) ch).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalArgumentWithInt(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    /**
     * IOException is checked, so it is thrown, caught here and passed through rethrow, which lets
     * it escape without a throws clause; callers get the IOException itself, not a wrapper.
     */
    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithValues(String message, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwUnsupportedOperationWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwKotlinNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalStateChecked(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateMessage(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new IllegalStateException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupportedWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    @Override
    public void request(ResultCallback callback) {
        // Cases 0, 6 and 7 answer at once from stored preferences; types 1 to 5 and any unlisted
        // type are handed to WeightPropertyTask together with the type and the callback.
        switch (this.type) {
            case 0:
                callback.onResult(Objects2.round(5, (Float) AppPreferences.get(AppPreferences.onboardingTargetWeight)));
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                WeightPropertyTask.run(this.type, callback);
                return;
            case 6:
                long longValue = (Long) AppPreferences.get(AppPreferences.appInstallTime);
                String str;
                // -1 is treated as no recorded install time and yields an empty string instead of
                // a date.
                if (-1L == longValue) {
                    str = "";
                } else {
                    LocalDate date = Instant.ofEpochMilli(longValue).atOffset(ZoneOffset.UTC).toLocalDate();
                    // Joins the calendar year of the UTC date with its ISO week number, so a day
                    // in week 7 gives the year, an underscore and 7. Near a year boundary the two
                    // parts can disagree: a day in early January that ISO places in the last week
                    // of the prior year gives the new year with week 52 or 53.
                    str = date.getYear() + "_" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                }
                callback.onResult(str);
                return;
            case 7:
                String[] locales = LocaleUtils.supportedLocales;
                String language = (String) AppPreferences.get(AppPreferences.preselectedLang);
                // Falls back to the default locale's language only when no language was
                // preselected.
                if (language == null) {
                    language = LocaleUtils.getDefaultLocale().getLanguage();
                    if ("".equals(language)) {
                        language = "";
                    }
                }
                callback.onResult(language);
                return;
            default:
                WeightPropertyTask.run(this.type, callback);
                return;
        }
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Type 27 and type 28 each map to one fixed resource; every other type picks one of two
     * resources according to active.
     */
    public int getIconResId(boolean active) {
        return this.type != 27 ? this.type != 28 ? active ? 2131231126 : 2131231127 : 2131231217 : 2131231219;
    }

    // Reports whether copying a bitmap to a hardware bitmap fails on API 34.
    @Override
    public Object get() {
        int i = Build.VERSION.SDK_INT;
        // Every other SDK level answers false without allocating a bitmap.
        if (i != 34) {
            return Boolean.FALSE;
        }
        boolean copyFailed = true;
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
        // The source is recycled right after the copy because only the result of copy matters; a
        // null copy is what marks failure.
        createBitmap.recycle();
        if (copy != null) {
            copyFailed = false;
        }
        Log.isLoggable("GainmapWorkaroundCalc", 2);
        // The hardware copy is only a probe, so it is released before returning.
        if (copy != null) {
            copy.recycle();
        }
        return Boolean.valueOf(copyFailed);
    }

    public void onStateChanged(boolean active, long time) {
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, is thrown
     * unchanged; the declared RuntimeException return only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
