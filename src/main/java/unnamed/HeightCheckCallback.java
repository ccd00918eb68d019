package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.util.List;

/**
 * The "BMI improved" check: with the user's height, the BMI of the latest weight entry is
 * compared with the BMI of the first one. It improved when it moved closer to the normal range
 * (18.5 to 25).
 */
public final class HeightCheckCallback implements ResultCallback2 {
    public static final float NORMAL_MIN = 18.5f;
    public static final float NORMAL_MAX = 25f;

    public final ChallengeTaskHandler handler;
    public final Float height;
    public final ResultCallback callback;

    public HeightCheckCallback(ChallengeTaskHandler handler, Float height, ResultCallback callback) {
        this.handler = handler;
        this.height = height;
        this.callback = callback;
    }

    public static float distanceToNormal(float bmi) {
        return bmi < NORMAL_MIN ? NORMAL_MIN - bmi : bmi > NORMAL_MAX ? bmi - NORMAL_MAX : 0f;
    }

    @Override
    public final void onResult(Object result) {
        final List entries = (List) result;
        WeightEntry first = null;
        WeightEntry last = null;
        for (final Object item : entries) {
            final WeightEntry entry = (WeightEntry) item;
            if (first == null || entry.getDate().isBefore(first.getDate())) {
                first = entry;
            }
            if (last == null || entry.getDate().isAfter(last.getDate())) {
                last = entry;
            }
        }
        if (first == null || first == last) {
            callback.onResult(Boolean.FALSE);
            return;
        }
        final float firstBmi = BmiUtils.calculateBmi(first.getWeight(), height);
        final float lastBmi = BmiUtils.calculateBmi(last.getWeight(), height);
        callback.onResult(distanceToNormal(lastBmi) < distanceToNormal(firstBmi));
    }
}
