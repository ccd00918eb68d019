package unnamed;

/** Weight comparisons and the checkpoint step of a goal (weights in kg). */
public final class WeightMath {
    /** Differences below this are treated as equal weights. */
    private static final float EPSILON = 1.0E-4f;

    private WeightMath() {
    }

    public static boolean isLower(float weight, float than) {
        return than - weight > EPSILON;
    }

    public static boolean isHigher(float weight, float than) {
        return weight - than > EPSILON;
    }

    /** The weight between two checkpoints when the way from one weight to the other is split by count checkpoints. */
    public static float calculateStepWeight(float fromWeight, float toWeight, int count) {
        return Math.abs(fromWeight - toWeight) / (count + 1);
    }
}
