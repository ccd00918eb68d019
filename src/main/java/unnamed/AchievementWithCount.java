package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

/**
 * An achievement that has levels (a number of weigh-ins, days in a row...): the level reached and
 * the highest level there is.
 */
public class AchievementWithCount extends Achievement {
    public final int currentLevel;
    public final int maxLevel;

    public AchievementWithCount(AchievementType type, int currentLevel, int maxLevel) {
        super(type, currentLevel);
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
    }

    /** Levels reached so far; a locked achievement (level -1) has none. */
    public int getAchievedLevels() {
        return Math.max(0, currentLevel);
    }

    public boolean isHighest() {
        return currentLevel >= maxLevel;
    }
}
