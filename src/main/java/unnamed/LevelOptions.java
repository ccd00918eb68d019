package unnamed;

/**
 * The levels a challenge offers (times a week) and the chosen one. The level array is shared, not
 * copied, so changes to it show in the rating data too.
 */
public final class LevelOptions extends RatingData {
    public final int[] levels;
    public final int selectedLevel;

    public LevelOptions(int[] levels, int selectedLevel) {
        super(levels, selectedLevel);
        this.levels = levels;
        this.selectedLevel = selectedLevel;
    }
}
