package unnamed;

/**
 * The control card of the challenge detail: the challenge row, whether to celebrate, the feedback
 * for missed completions or an excelled challenge, the level reached and the streak level.
 * EMPTY hides the card.
 */
public final class ChallengeContentState {
    public static final ChallengeContentState EMPTY =
            new ChallengeContentState(false, ChallengeRow.EMPTY, false, false, LevelState.EMPTY, null);

    public final boolean showCelebration;
    public final ChallengeRow row;
    public final boolean missedCompletions;
    public final boolean excelled;
    public final LevelState levelState;
    public final StreakLevelState streakState;

    public ChallengeContentState(boolean showCelebration, ChallengeRow row, boolean missedCompletions, boolean excelled,
            LevelState levelState, StreakLevelState streakState) {
        this.showCelebration = showCelebration;
        this.row = row;
        this.missedCompletions = missedCompletions;
        this.excelled = excelled;
        this.levelState = levelState;
        this.streakState = streakState;
    }
}
