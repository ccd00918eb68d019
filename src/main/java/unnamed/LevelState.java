package unnamed;

/** The "level reached" block of the challenge detail: the level and its stars. EMPTY hides it. */
public final class LevelState {
    public static final LevelState EMPTY = new LevelState(0, new ChallengeLevel(0));

    public final int level;
    public final ChallengeLevel stars;

    public LevelState(int level, ChallengeLevel stars) {
        this.level = level;
        this.stars = stars;
    }
}
