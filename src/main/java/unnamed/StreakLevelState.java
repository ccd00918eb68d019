package unnamed;

/**
 * The streak level block of the challenge detail: the current level, the progress towards the next
 * one in percent, the slots of the progress bar (maxValue + 2 are drawn) with the filled count
 * (currentValue), and the days left until the next level. EMPTY hides the block.
 */
public final class StreakLevelState {
    public static final StreakLevelState EMPTY = new StreakLevelState(0, 0, 0, 0, 0);

    public final int level;
    public final int progress;
    public final int maxValue;
    public final int currentValue;
    public final int daysToNextLevel;

    public StreakLevelState(int level, int progress, int maxValue, int currentValue, int daysToNextLevel) {
        this.level = level;
        this.progress = progress;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.daysToNextLevel = daysToNextLevel;
    }
}
