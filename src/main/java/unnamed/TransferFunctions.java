package unnamed;

/**
 * The transfer curves of the HDR colour spaces: HLG (first curve) and SMPTE ST 2084 / PQ (second
 * curve), each held as its seven parameters {a, b, c, d, e, f, gamma}.
 */
public final class TransferFunctions {
    /** The sRGB primaries (x, y of red, green and blue). */
    public static final float[] table = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    /** HLG. */
    public static final double[] firstCurve = {2.0, 2.0, 1.0 / 0.17883277, 0.28466892, 0.55991073, 0.0, -3.0};

    /** PQ. */
    public static final double[] secondCurve = {-1.555223, 1.860454, 32.0 / 2523.0, 2413.0 / 128.0,
            -2392.0 / 128.0, 8192.0 / 1305.0, -2.0};

    private TransferFunctions() {
    }

    /** HLG opto-electronic transfer: linear light to signal. */
    public static double encodeFirst(double[] p, double x) {
        final double sign = x < 0 ? -1.0 : 1.0;
        double abs = x * sign;
        final double r = 1.0 / p[0];
        final double g = 1.0 / p[1];
        final double a = 1.0 / p[2];
        final double b = p[3];
        final double c = p[4];
        final double k = p[5] + 1.0;
        abs /= k;
        return sign * (abs <= 1.0 ? r * Math.pow(abs, g) : a * Math.log(abs - b) + c);
    }

    /** HLG electro-optical transfer: signal to linear light. */
    public static double decodeFirst(double[] p, double x) {
        final double sign = x < 0 ? -1.0 : 1.0;
        final double abs = x * sign;
        final double k = p[5] + 1.0;
        return k * sign * (abs * p[0] <= 1.0 ? Math.pow(abs * p[0], p[1]) : Math.exp((abs - p[4]) * p[2]) + p[3]);
    }

    /** PQ opto-electronic transfer: linear light to signal. */
    public static double encodeSecond(double[] p, double x) {
        final double sign = x < 0 ? -1.0 : 1.0;
        final double abs = x * sign;
        final double a = -p[0];
        final double b = p[3];
        final double c = 1.0 / p[5];
        final double d = p[1];
        final double e = -p[4];
        final double f = 1.0 / p[2];
        final double tmp = Math.max(a + b * Math.pow(abs, c), 0.0);
        return sign * Math.pow(tmp / (d + e * Math.pow(abs, c)), f);
    }

    /** PQ electro-optical transfer: signal to linear light. */
    public static double decodeSecond(double[] p, double x) {
        final double sign = x < 0 ? -1.0 : 1.0;
        final double abs = x * sign;
        final double tmp = Math.max(p[0] + p[1] * Math.pow(abs, p[2]), 0.0);
        return sign * Math.pow(tmp / (p[3] + p[4] * Math.pow(abs, p[2])), p[5]);
    }
}
