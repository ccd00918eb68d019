package unnamed;

/**
 * A boxed offset: two floats packed into one long, x in the high 32 bits and y in the low 32
 * bits. An offset whose halves are both NaN is the unspecified offset.
 */
public final class Duration2 {
    public final long value;

    public Duration2(long value) {
        this.value = value;
    }

    public static boolean isSameOffset(long a, long b) {
        return a == b;
    }

    /** Prints the offset as "Offset(x, y)" with one decimal each, or "Offset.Unspecified". */
    public static String format(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + toFixed1(x) + ", " + toFixed1(y) + ')';
    }

    // Rounds half up at the first decimal, as the offset's own printing does.
    private static String toFixed1(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }
}
