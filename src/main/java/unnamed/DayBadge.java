package unnamed;

/**
 * The badge of a challenge card: the completed mark, or the current and best streak (bestStreak
 * null when the challenge is over), whether the current streak beats the best one and whether it
 * is shown.
 */
public final class DayBadge {
    public static final DayBadge COMPLETED = new DayBadge(null, null, false, false);

    public final Integer currentStreak;
    public final Integer bestStreak;
    public final boolean shouldBeat;
    public final boolean showCurrentStreak;

    public DayBadge(Integer currentStreak, Integer bestStreak, boolean shouldBeat, boolean showCurrentStreak) {
        this.currentStreak = currentStreak;
        this.bestStreak = bestStreak;
        this.shouldBeat = shouldBeat;
        this.showCurrentStreak = showCurrentStreak;
    }
}
