package unnamed;

import java.util.List;

/**
 * The days drawn by the streak circles, most recent first: one state per day (0 = today, still
 * open; 1 = done; 2 = missed). The view draws ten circles, padding with missed days.
 */
public final class StreakData implements Validatable {
    public final List<Integer> values;

    public StreakData(List<Integer> values) {
        this.values = values;
    }

    @Override
    public boolean isValid() {
        return values != null;
    }
}
