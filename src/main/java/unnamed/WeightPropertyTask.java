package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.util.List;

/**
 * Works out a user property from the weight entries (DynamicSetting), off the main thread, and
 * hands it to the callback on the main thread. Kinds (those of DynamicSetting):
 * 1 latest weight minus the onboarding target weight; 2 latest weight minus the active goal's
 * target weight; 3 latest weight minus the first weight (differences in whole units); 4 number of
 * entries as a range ("1 to 5"); 5 BMI of the
 * latest weight with the profile height; any other the number of entries per week of the last weeks, as a range.
 * A value that cannot be worked out (no entries, no goal, no height) is given as null.
 */
public final class WeightPropertyTask {
    private WeightPropertyTask() {
    }

    public static void run(final int kind, final ResultCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final Object value = compute(kind, GoalDataSourceBase.loadEntries());
            main.post(() -> callback.onResult(value));
        });
    }

    public static Object compute(int kind, List<WeightEntry> entries) {
        if (kind == 4) {
            final ResultCallback11 range = new ResultCallback11(0, null, null);
            new GoalRangeCallback(range, 0).onResult(entries.size());
            return range.result;
        }
        if (entries.isEmpty()) {
            return null;
        }
        WeightEntry first = entries.get(0);
        WeightEntry latest = entries.get(entries.size() - 1);
        switch (kind) {
            case 1:
                return Objects2.round(1, latest.getWeight() - (Float) AppPreferences.get(AppPreferences.onboardingTargetWeight));
            case 2: {
                Goal goal = GoalDataSourceBase.loadActiveGoal();
                return goal == null ? null : Objects2.round(1, latest.getWeight() - goal.getTargetWeight());
            }
            case 3:
                return Objects2.round(1, latest.getWeight() - first.getWeight());
            case 5: {
                float height = (Float) AppPreferences.get(AppPreferences.profileHeight);
                return height > 0f ? Objects2.round(5, BmiUtils.calculateBmi(latest.getWeight(), height)) : null;
            }
            default: {
                // The weekly rate of the last weeks as a range; the classifier reads the entries newest first.
                final List<WeightEntry> newestFirst = new java.util.ArrayList<>(entries);
                java.util.Collections.reverse(newestFirst);
                final Object[] rate = new Object[1];
                new WeightChangeRateClassifier(null, result -> rate[0] = result).onResult(newestFirst);
                return rate[0];
            }
        }
    }
}
