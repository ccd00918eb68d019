package unnamed;

import com.bradevan.view.common.MeasureUnit;

/** Checkpoint arithmetic of the onboarding checkpoints step (weights in kg). */
public final class OnboardingCheckpoints {
    private OnboardingCheckpoints() {
    }

    /** The weight between two checkpoints: the gap split into count + 1 equal parts. */
    public static float checkpointValue(float startWeight, float targetWeight, int count) {
        return Math.abs(startWeight - targetWeight) / (count + 1);
    }

    /** Checkpoints that fit between the weights: one per whole unit of the gap, 0 to 10. */
    public static int countCheckpoints(MeasureUnit unit, float startWeight, float targetWeight) {
        return Math.min(10, (int) Math.floor(Math.abs(startWeight - targetWeight) / unit.factor));
    }

    /** Largest count the picker offers: one per whole unit of the gap, 1 to 10. */
    public static int maxCheckpoint(MeasureUnit unit, float targetWeight, float startWeight) {
        return Objects2.maxCheckpoints(unit, startWeight, targetWeight);
    }

    /** First suggestion: about one checkpoint per 5 units of the gap, within the maximum. */
    public static int defaultCheckpoint(MeasureUnit unit, float targetWeight, float startWeight) {
        final float gap = Math.abs(startWeight - targetWeight) / unit.factor;
        return Math.max(1, Math.min(maxCheckpoint(unit, targetWeight, startWeight), Math.round(gap / 5f)));
    }
}
