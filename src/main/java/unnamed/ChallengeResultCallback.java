package unnamed;

import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

/**
 * Turns loaded rows into the pass/fail of a one-time achievement check. Kind 0: challenge days,
 * passed when on some date three or more challenges were marked. Kind 1: weight entries since
 * the start date, passed when there is at least one.
 */
public final class ChallengeResultCallback implements ResultCallback2 {
    public static final int CHALLENGES_IN_ONE_DAY = 3;

    public final ResultCallback callback;
    public final int kind;

    public ChallengeResultCallback(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        final List rows = (List) result;
        if (kind == 0) {
            final HashMap<LocalDate, Integer> perDate = new HashMap<>();
            boolean passed = false;
            for (final Object row : rows) {
                final int count = perDate.merge(((ChallengeDay) row).getDate(), 1, Integer::sum);
                passed |= count >= CHALLENGES_IN_ONE_DAY;
            }
            callback.onResult(passed);
        } else {
            callback.onResult(!rows.isEmpty());
        }
    }
}
