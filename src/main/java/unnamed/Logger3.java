package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * Static helpers merged into one class: the app's "should not happen" logging, small string
 * builders used by toString methods, and the ordinal helpers of enums that are stored as ints
 * (value = ordinal + 1, 0 = null).
 */
public final class Logger3 {
    public static final String TAG = "BetterWeight";

    private Logger3() {
    }

    // ---- logging of unexpected states ----

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void r(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    /** Logs the message with a stack trace, so the caller that reached the state is known. */
    public static void report(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void reportError(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void reportUnexpected(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void logUnexpected(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static UnsupportedOperationException unsupported(Object obj) {
        return new UnsupportedOperationException("Not supported for " + obj);
    }

    /** A listener list that should hold none of its kind had an entry. */
    public static IllegalStateException illegalState(Iterator iterator) {
        return new IllegalStateException("Unexpected listener: " + iterator.next());
    }

    // ---- string building ----

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String second, String third) {
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String concatToString(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndGet(StringBuilder builder, String label, String value) {
        builder.append(label);
        builder.append(value);
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendField(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String joinWith(String prefix, StringBuilder rest) {
        return prefix + rest;
    }

    public static String joinWith(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String a, String b, String c) {
        final StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrap(String start, String value, String end) {
        return start + value + end;
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    public static String formatLine(String separator, String detail) {
        return separator + detail;
    }

    // ---- lists and numbers ----

    /** The n-th element counted from the end (1 = last). */
    public static Object getElement(int n, List list) {
        return list.get(list.size() - n);
    }

    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** (a - b) / divisor + offset, e.g. the centre between two edges. */
    public static float subtractDivideAdd(float a, float b, float divisor, float offset) {
        return (a - b) / divisor + offset;
    }

    /** Maps a fraction onto the span (a - b), starting at offset. */
    public static float remap(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    // ---- enums stored as ints: value = ordinal + 1, 0 means null ----

    private static int checkedOrdinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int ordinal(int value) {
        return checkedOrdinal(value);
    }

    public static int v(int value) {
        return checkedOrdinal(value);
    }

    public static int typeOf(int value) {
        return checkedOrdinal(value);
    }

    public static int stateOrdinal(int value) {
        return checkedOrdinal(value);
    }

    /** The stored status, written as its ordinal. */
    public static int statusName(int value) {
        return checkedOrdinal(value);
    }

    /** All values of an int-stored enum with count constants: 1..count. */
    public static int[] ordinalsOf(int count) {
        final int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
