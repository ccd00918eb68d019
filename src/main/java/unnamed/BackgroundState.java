package unnamed;

/**
 * A colour as a packed long (the drawing code's colour value): for sRGB colours the ARGB int sits
 * in the upper 32 bits and the colour space id (0) in the low bits. DEFAULT is the unspecified
 * colour, DEFAULT_COLOR opaque black; DEFAULT_FLAGS is the default blend mode (source over).
 */
public final class BackgroundState {
    public static final long DEFAULT = 0x10L;
    public static final long DEFAULT_COLOR = 0xFF000000L << 32;
    public static final int DEFAULT_FLAGS = 3;
    public static final int defaultState = 0;

    public final long value;
    /** The same packed value, under the name the colour converters use. */
    public final long packed;

    public BackgroundState(long value) {
        this.value = value;
        this.packed = value;
    }

    /** The packed sRGB colour of an ARGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        final int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((((long) a) << 56) | (color & 0x00FFFFFF00000000L)) | (color & 0xFFFFFFFFL);
    }

    /** Converts to the target colour space; every colour here is sRGB, so it stays as it is. */
    public static long convert(long color, Object targetSpace) {
        return color;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundState && ((BackgroundState) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + red(value) + ", " + green(value) + ", " + blue(value) + ", " + alpha(value) + ")";
    }
}
