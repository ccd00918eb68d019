package unnamed;

/** Mixes two colours; see ColorUtils.blend. */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** The colour ratio of the way from a to b (0 gives a, 1 gives b). */
    public static int mix(int a, float ratio, int b) {
        return ColorUtils.blend(a, ratio, b);
    }

    public static int blend(int a, float ratio, int b) {
        return ColorUtils.blend(a, ratio, b);
    }
}
