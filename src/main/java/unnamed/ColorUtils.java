package unnamed;

/** Colour arithmetic on packed ARGB ints. */
public final class ColorUtils {
    /** A scratch array for HSL conversions, one per thread. */
    public static final ThreadLocal<double[]> TEMP_ARRAY = ThreadLocal.withInitial(() -> new double[3]);

    private ColorUtils() {
    }

    /** The colour ratio of the way from a to b (0 gives a, 1 gives b), every channel with alpha. */
    public static int blend(int a, float ratio, int b) {
        return androidx.core.graphics.ColorUtils.blendARGB(a, b, ratio);
    }

    public static int blendColors(int a, float ratio, int b) {
        return blend(a, ratio, b);
    }

    /** The colour with its alpha replaced. */
    public static int blendChannel(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** The sRGB colour of CIE XYZ values (0..100). */
    public static int xyzToArgb(double x, double y, double z) {
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
