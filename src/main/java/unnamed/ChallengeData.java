package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The progress bars of a challenge: one state per day, laid out in columns; currentIndex is
 * today's bar (-1 when none). EMPTY has no days.
 */
public final class ChallengeData implements Validatable {
    public static final ChallengeData EMPTY = new ChallengeData(Collections.emptyList(), 1, -1);

    public final List<Integer> states;
    public final int columns;
    public final int currentIndex;

    public ChallengeData(List<Integer> states, int columns, int currentIndex) {
        this.states = states;
        this.columns = columns;
        this.currentIndex = currentIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeData)) {
            return false;
        }
        ChallengeData other = (ChallengeData) o;
        return columns == other.columns && currentIndex == other.currentIndex && states.equals(other.states);
    }

    @Override
    public int hashCode() {
        return (states.hashCode() * 31 + columns) * 31 + currentIndex;
    }

    /** The bars are laid out in columns, so there must be at least one. */
    @Override
    public boolean isValid() {
        return columns > 0;
    }
}
