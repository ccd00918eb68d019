package unnamed;

import java.util.List;

/**
 * The progress row of a challenge card: the day states (1 completed, 2 missed, 0 upcoming) in
 * rows of weeks, and the index of the day to focus (-1 for none).
 */
public final class ChallengeProgress {
    public final int numWeeks;
    public final int focusedIndex;
    public final List<Integer> states;

    public ChallengeProgress(int numWeeks, int focusedIndex, List<Integer> states) {
        this.numWeeks = numWeeks;
        this.focusedIndex = focusedIndex;
        this.states = states;
    }
}
