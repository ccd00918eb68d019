package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.common.Color;

import java.io.File;
import java.util.Arrays;

/**
 * Two things share this class.
 *
 * <p>As a base class it is the content of a timed offer (texts, icons and colour of an offer
 * banner: OfferProduct, PayOnceOfferStrings) and of a startup check (ChallengeTaskHandler:
 * the service it needs and the check itself). Each subclass overrides the members of its kind;
 * the others throw.
 *
 * <p>Its static methods are arithmetic in GF(2^255 - 19) on ten 25/26-bit limbs (the field of
 * Ed25519, as in curve25519-donna), plus small helpers: Kotlin Result, HTTP header checks and
 * file URIs.
 */
public abstract class FieldOps implements FieldMath {

    protected FieldOps() {
    }

    private UnsupportedOperationException notProvided(String member) {
        return new UnsupportedOperationException(member + " is not provided by " + getClass().getSimpleName());
    }

    // ---- offer content ----

    public String getKeepForeverTitle(MainActivity activity) {
        throw notProvided("getKeepForeverTitle");
    }

    public String getKeepForeverHeadline(MainActivity activity) {
        throw notProvided("getKeepForeverHeadline");
    }

    public String getKeepForeverSubtitle(Context context) {
        throw notProvided("getKeepForeverSubtitle");
    }

    public String getKeepForeverBadge(Context context) {
        throw notProvided("getKeepForeverBadge");
    }

    public String getLimitedOfferTitle(Context context) {
        throw notProvided("getLimitedOfferTitle");
    }

    public String getLimitedOfferText(MainActivity activity) {
        throw notProvided("getLimitedOfferText");
    }

    public String getLastChanceText(Context context) {
        throw notProvided("getLastChanceText");
    }

    @Override
    public int getIconResId() {
        throw notProvided("getIconResId");
    }

    public int getSecondaryIconResId() {
        throw notProvided("getSecondaryIconResId");
    }

    @Override
    public Color getAccentColor() {
        throw notProvided("getAccentColor");
    }

    @Override
    public String getTitle(Context context) {
        return getLimitedOfferTitle(context);
    }

    @Override
    public String getSubtitleActive(MainActivity activity) {
        return getKeepForeverHeadline(activity);
    }

    @Override
    public String getSubtitleEnded(MainActivity activity) {
        return getLastChanceText(activity);
    }

    @Override
    public String getInitialTitle(Context context) {
        return getLimitedOfferTitle(context);
    }

    @Override
    public String getLastChanceTitle(Context context) {
        return getLastChanceText(context);
    }

    @Override
    public String getMessage(Context context) {
        return getKeepForeverSubtitle(context);
    }

    @Override
    public Color getColor() {
        return getAccentColor();
    }

    @Override
    public Color getThemeColor() {
        return getAccentColor();
    }

    @Override
    public int getHighlightColor() {
        return getAccentColor().colorRes;
    }

    // ---- startup check ----

    // ---- GF(2^255 - 19): ten limbs, 26 bits at even and 25 bits at odd positions ----

    private static final int[] EXPAND_START = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    private static final int[] EXPAND_SHIFT = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    private static final int[] MASK = {0x3ffffff, 0x1ffffff};

    /** output = a + b (limbs not reduced). */
    public static void add(long[] output, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            output[i] = a[i] + b[i];
        }
    }

    /** output = a + b, the name used by the point code. */
    public static void mul(long[] output, long[] a, long[] b) {
        add(output, a, b);
    }

    /** output = a - b (limbs not reduced). */
    public static void subtract(long[] output, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            output[i] = a[i] - b[i];
        }
    }

    /** output = a - b, the name used by the point code. */
    public static void square(long[] output, long[] a, long[] b) {
        subtract(output, a, b);
    }

    /** 19-limb product, before reduction. */
    private static void product(long[] out, long[] a, long[] b) {
        Arrays.fill(out, 0, 19, 0L);
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Two odd (25-bit) limbs meet one bit below the position the sum names.
                final long factor = ((i & 1) == 1 && (j & 1) == 1) ? 2L : 1L;
                out[i + j] += factor * a[i] * b[j];
            }
        }
    }

    /** Folds limbs 10..18 into 0..8 (2^255 = 19). */
    private static void reduceSize(long[] t) {
        for (int i = 18; i >= 10; i--) {
            t[i - 10] += 19L * t[i];
            t[i] = 0L;
        }
    }

    /** Carries so that every limb fits its width again (signs allowed). */
    private static void reduceCoefficients(long[] t) {
        t[10] = 0L;
        for (int i = 0; i < 10; i += 2) {
            long over = t[i] / (1L << 26);
            t[i] -= over << 26;
            t[i + 1] += over;
            over = t[i + 1] / (1L << 25);
            t[i + 1] -= over << 25;
            t[i + 2] += over;
        }
        t[0] += 19L * t[10];
        t[10] = 0L;
        final long over = t[0] / (1L << 26);
        t[0] -= over << 26;
        t[1] += over;
    }

    /** output = a * b mod p. */
    public static void multiply(long[] output, long[] a, long[] b) {
        final long[] t = new long[19];
        product(t, a, b);
        reduceSize(t);
        reduceCoefficients(t);
        System.arraycopy(t, 0, output, 0, 10);
    }

    /** output = a^2 mod p. */
    public static void square(long[] output, long[] a) {
        multiply(output, a, a);
    }

    /** The 32 little-endian bytes as limbs (the top bit is ignored). */
    public static long[] fromBytes(byte[] input) {
        final long[] output = new long[10];
        for (int i = 0; i < 10; i++) {
            final int s = EXPAND_START[i];
            output[i] = ((((long) (input[s] & 0xff))
                    | ((long) (input[s + 1] & 0xff)) << 8
                    | ((long) (input[s + 2] & 0xff)) << 16
                    | ((long) (input[s + 3] & 0xff)) << 24) >> EXPAND_SHIFT[i]) & MASK[i & 1];
        }
        return output;
    }

    // ---- other helpers ----

    /** Throws the exception of a failed Kotlin Result; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A content URI for a file of the app, served by its FileProvider ("PACKAGE.fileprovider"). */
    public static Uri getFileUri(Context context, File file) {
        return androidx.core.content.FileProvider.getUriForFile(
                context, context.getPackageName() + ".fileprovider", file);
    }
}
