/*
 * Static helpers: emoji-aware text and toasts, darkening an ARGB colour through HSL, exact integer
 * maths, binary search over an array prefix, RecyclerView scrollbar metrics, tint-mode parsing, a
 * signing-certificate digest, and blocking helpers for futures and coroutines. format and
 * showPermissionDeniedToast both go through processEmojiText. getUninterruptibly and runBlocking
 * pass every failure through sneakyThrow, so checked exceptions leave them unwrapped. The only
 * state these methods share is the instant-app cache, which isInstantApp2 reads and writes under
 * the class lock.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

import java.io.Serializable;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;

public abstract class TextFormatter {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static int count;
    public static final Object LOCK = new Object();
    /**
     * Cache for isInstantApp2: the last answer and the application context it was computed for,
     * kept as a pair.
     */
    public static Boolean cachedInstantApp = null;
    public static Context appContext = null;
    public static boolean initialized = false;

    /**
     * Text goes through the emoji provider only when its load state is 1; in any other state the
     * input comes back unchanged. An IllegalStateException is logged with the load state and
     * swallowed, and the original text is returned.
     */
    public static CharSequence processEmojiText(final CharSequence sequence) {
        final EmojiSequenceProvider provider = EmojiSequenceProvider.get();
        try {
            CharSequence processed;
            if (1 == provider.getLoadState()) {
                processed = provider.process(sequence);
            }
            else {
                processed = sequence;
            }
            return processed;
        }
        catch (final IllegalStateException ex) {
            AppUtils3.logTimedEvent("Emoji library loading state - " + provider.getLoadState());
            AppUtils3.recordException(ex);
            return sequence;
        }
    }

    /** The emoji text as a plain string, after the emoji provider has seen it. */
    public static String format(final String text) {
        return processEmojiText(text).toString();
    }

    /** A background filled with the given colour. */
    public static android.graphics.drawable.Drawable tint(final int color) {
        return new android.graphics.drawable.ColorDrawable(color);
    }

    /**
     * Returns the exact base-2 logarithm of a power of two. The mode is fixed at UNNECESSARY, so
     * the switch only checks that x has a single bit set and otherwise throws ArithmeticException.
     * Example: x = 8 has 28 leading zeros, giving 31 - 28 = 3, while x = 6 fails the x & (x - 1)
     * test and throws. Zero or negative x throws IllegalArgumentException.
     */
    public static int log2Ceil(int x) {
        final RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x > 0) {
            int one = 1;
            switch (mode) {
                case UNNECESSARY:
                    if (((x > 0 ? 1 : 0) & ((x - 1 & x) != 0 ? 0 : one)) == 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                case FLOOR:
                    break;
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(x - 1);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
                }
                default:
                    throw new AssertionError();
            }
            return 31 - Integer.numberOfLeadingZeros(x);
        }
        throw new IllegalArgumentException("x (" + x + ") must be > 0");
    }

    /**
     * Darkens a colour by converting RGB to HSL, scaling lightness and chroma by 0.85 squared
     * (about 0.7225), converting back and keeping the original alpha. Example: grey 0xFF808080 has
     * lightness 0.502 and saturation 0. Scaling gives 0.363, but the grey rule lifts it to 0.502 -
     * 0.12 = 0.382, so each channel becomes round(0.382 * 255) = 97, giving 0xFF616161.
     */
    public static int adjustColorBrightness(final int color) {
        final ThreadLocal tempArray = ColorUtils.TEMP_ARRAY;
        final float red = (color >> 16 & 0xFF) / 255.0f;
        final float green = (color >> 8 & 0xFF) / 255.0f;
        final float blue = (color & 0xFF) / 255.0f;
        final float max = Math.max(red, Math.max(green, blue));
        final float min = Math.min(red, Math.min(green, blue));
        final float delta = max - min;
        final float lightness = (max + min) / 2.0f;
        float hueSector;
        float saturation;
        if (max == min) {
            hueSector = 0.0f;
            saturation = 0.0f;
        }
        else {
            // Hue in 60-degree units, picked by the largest channel. The red case can be negative,
            // which the wrap below corrects.
            hueSector = max == red ? (green - blue) / delta % 6.0f
                    : max == green ? Strings.hueSegment(blue, red, delta, 2.0f) : Strings.hueSegment(red, green, delta, 4.0f);
            // Cannot divide by zero: max != min rules out lightness 0 or 1.
            saturation = delta / (1.0f - Math.abs(lightness * 2.0f - 1.0f));
        }
        float hue = hueSector * 60.0f % 360.0f;
        if (hue < 0.0f) {
            hue += 360.0f;
        }
        final float[] hsl = { hue < 0.0f ? 0.0f : Math.min(hue, 360.0f), saturation < 0.0f ? 0.0f : Math.min(saturation, 1.0f),
                lightness < 0.0f ? 0.0f : Math.min(lightness, 1.0f) };
        final float factor = (float) Math.pow(0.8500000238418579, 2.0);
        final float oldLightness = hsl[2];
        float newLightness = oldLightness * factor;
        // Near-grey colours (saturation at most 0.1) lose no more than 0.12 of lightness.
        if (hsl[1] <= 0.1f) {
            newLightness = Math.max(newLightness, oldLightness - 0.12f);
        }
        final float oldSaturation = hsl[1];
        // keep the chroma scaled by the same factor as the lightness
        final float targetChroma = (1.0f - Math.abs(hsl[2] * 2.0f - 1.0f)) * oldSaturation * factor;
        hsl[2] = newLightness;
        // At the new lightness, choose the saturation that gives the target chroma, never above
        // the old saturation. When the new lightness is 0 or 1 the scale is 0 and saturation is
        // left as is.
        final float chromaScale = (1.0f - Math.abs(newLightness * 2.0f - 1.0f)) * 1.0f;
        if (chromaScale > 0.0f) {
            hsl[1] = Math.min(hsl[1], targetChroma / chromaScale);
        }
        final float h = hsl[0];
        final float s = hsl[1];
        final float l = hsl[2];
        final float chroma = (1.0f - Math.abs(l * 2.0f - 1.0f)) * s;
        final float m = l - 0.5f * chroma;
        final float x = (1.0f - Math.abs(h / 60.0f % 2.0f - 1.0f)) * chroma;
        // Sectors 0 to 4 each pick an RGB arrangement. Sector 5, and 6 when the hue is exactly
        // 360, use the final branch.
        final int sector = (int) h / 60;
        int redValue;
        int greenValue;
        int blueValue;
        if (sector != 0) {
            if (sector != 1) {
                if (sector != 2) {
                    if (sector != 3) {
                        if (sector != 4) {
                            redValue = Math.round((chroma + m) * 255.0f);
                            greenValue = Math.round(m * 255.0f);
                            blueValue = Math.round((x + m) * 255.0f);
                        }
                        else {
                            redValue = Math.round((x + m) * 255.0f);
                            greenValue = Math.round(m * 255.0f);
                            blueValue = Math.round((chroma + m) * 255.0f);
                        }
                    }
                    else {
                        redValue = Math.round(m * 255.0f);
                        greenValue = Math.round((x + m) * 255.0f);
                        blueValue = Math.round((chroma + m) * 255.0f);
                    }
                }
                else {
                    redValue = Math.round(m * 255.0f);
                    greenValue = Math.round((chroma + m) * 255.0f);
                    blueValue = Math.round((x + m) * 255.0f);
                }
            }
            else {
                redValue = Math.round((x + m) * 255.0f);
                greenValue = Math.round((chroma + m) * 255.0f);
                blueValue = Math.round(m * 255.0f);
            }
        }
        else {
            redValue = Math.round((chroma + m) * 255.0f);
            greenValue = Math.round((x + m) * 255.0f);
            blueValue = Math.round(m * 255.0f);
        }
        // Channels are clamped to 0..255. The mask strips the inner 0xFF000000, so the original
        // alpha in the top byte survives.
        return (color >>> 24 & 0xFF) << 24 | (Math.max(0, Math.min(redValue, 255)) << 16 | 0xFF000000
                | Math.max(0, Math.min(greenValue, 255)) << 8 | Math.max(0, Math.min(blueValue, 255))) & 0xFFFFFF;
    }

    /**
     * A cache hit needs the very same application context object; any other context recomputes
     * from the PackageManager. Being synchronized keeps the answer and its context updated
     * together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = TextFormatter.appContext;
        if (cachedContext != null) {
            Boolean cached = TextFormatter.cachedInstantApp;
            if (cached != null && cachedContext == applicationContext) {
                return cached;
            }
        }
        TextFormatter.cachedInstantApp = null;
        Boolean result = TextFormatter.cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        TextFormatter.appContext = applicationContext;
        return result;
    }

    /**
     * Returns the SHA-1 digest of the package's signing certificate. It returns null when there is
     * not exactly one signature, or when getting a SHA-1 digest fails twice. An unknown package
     * throws NameNotFoundException.
     */
    public static byte[] getPackageSha1(final Context context, final String packageName) throws PackageManager.NameNotFoundException {
        final PackageInfo info = PackageWrappers.packageManager(context).getPackageInfo(64, packageName);
        final Signature[] signatures = info.signatures;
        if (signatures != null && signatures.length == 1) {
            int attempt = 0;
            MessageDigest digest;
            // up to two attempts to obtain a SHA-1 digest
            while (true) {
                if (attempt >= 2) {
                    digest = null;
                    break;
                }
                try {
                    digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        break;
                    }
                }
                catch (final NoSuchAlgorithmException e) {
                }
                attempt++;
            }
            if (digest == null) {
                return null;
            }
            return digest.digest(info.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Returns the result of a future that must already be done; otherwise it throws
     * IllegalStateException. An interrupt during get is remembered and get is retried. The
     * interrupt flag is then restored before returning or rethrowing. Failures such as
     * ExecutionException are rethrown as they are.
     */
    public static Object getUninterruptibly(final Future future) {
        try {
            if (future.isDone()) {
                int interrupted = 0;
                while (true) {
                    Object value;
                    try {
                        value = future.get();
                    }
                    catch (final InterruptedException ex) {
                        interrupted = 1;
                        continue;
                    }
                    catch (final Throwable t) {
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                        throw t;
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                    return value;
                }
            }
            throw new IllegalStateException(Navigation.formatMessage("Future was expected to be done: %s", future));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Integer division rounded toward positive infinity; the mode is fixed at CEILING. signum is
     * -1 when the operands' signs differ and 1 otherwise. Example: 7 / 2 gives quotient 3,
     * remainder 1 and signum 1, so it returns 4. For -7 / 2 the quotient is -3 and signum -1, so
     * -3 is returned, the ceiling of -3.5. A zero divisor throws.
     */
    public static int divideRoundingCeiling(int dividend, int divisor) {
        final RoundingMode ceiling = RoundingMode.CEILING;
        ceiling.getClass();
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        final int quotient = dividend / divisor;
        final int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            final int signum = (dividend ^ divisor) >> 31 | 1;
            switch (ceiling) {
                case UNNECESSARY:
                    if (remainder != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    final int abs = Math.abs(remainder);
                    final int difference = abs - (Math.abs(divisor) - abs);
                    if (difference == 0) {
                        final RoundingMode halfUp = RoundingMode.HALF_UP;
                        final RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                    if (difference > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            return quotient + signum;
        }
        return quotient;
    }

    /**
     * Blocks the calling thread while kotlinx runBlocking runs the function as a coroutine body in
     * the given context, then returns its result. Any throwable is rethrown unwrapped.
     */
    public static final Object runBlocking(final CoroutineContext contextElement, final ObjectPairFunction objectPairFunction) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(contextElement,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) objectPairFunction::combine);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binary search over the first size elements of an ascending array. It returns the match
     * index, or ~insertionPoint when the value is absent. Example: for [1, 3, 5] with value 4, mid
     * 1 holds 3 so low becomes 2, then mid 2 holds 5 so high becomes 1, and ~2 = -3 is returned.
     */
    public static final int binarySearchInt(final int size, final int value, final int[] array) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint correct even if
            // the sum overflows.
            final int mid = low + high >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search for long values, with the array as the first parameter; size 0 returns ~0 = -1.
     */
    public static final int binarySearchLong(final long[] array, final int size, final long value) {
        array.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Upper-cases the first character in the default locale. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String capitalize(final String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    /**
     * Scrollbar thumb size. Without smooth scrolling it is the count of items from startChild to
     * endChild inclusive. With it, it is their decorated pixel span, capped at the visible space.
     * It is 0 when there are no children or items, or when either anchor is null.
     */
    public static int computeScrollExtent(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            }
            int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            return Math.min(orientation.getTotalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scrollbar position: items before the visible span, counted from the end when the layout is
     * reversed. With smooth scrolling this is times the average visible item size, plus how far
     * the start child sits above the start padding. Example: positions 10 to 14 over 500 px
     * average 100 px, so 10 items give 1000, and a start child at -30 with padding 0 adds 30,
     * giving 1030.
     */
    public static int computeScrollOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                    + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scrollbar range: the item count, or with smooth scrolling the average visible item size
     * times the item count. In the example above with 50 items, 100 * 50 = 5000.
     */
    public static int computeScrollRange(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            }
            return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
                    / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
                    * state.getItemCount());
        }
        return 0;
    }

    /**
     * Maps integer tint-mode values 3, 5, 9, 14, 15 and 16 to PorterDuff modes; any other value
     * yields defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultMode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Short toast: the warning-sign emoji, then the action-failed and permission-denied strings
     * joined by a dash, all passed through processEmojiText.
     */
    public static void showPermissionDeniedToast(Context context) {
        Toast.makeText(context,
                processEmojiText(new StringBuilder(Emoji.WARNING_SIGN.toString()).append(" ")
                .append(context.getString(R.string.action_failed)).append(" - ")
                .append(context.getString(R.string.permission_denied)).toString()), 0).show();
    }

    /**
     * The generic cast is erased, so any throwable is rethrown without being declared. It never
     * returns; the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
