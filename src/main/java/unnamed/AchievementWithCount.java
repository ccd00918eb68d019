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

    /** level is the stored one: the count reached (see AchievementClientBase.levelFor). */
    public AchievementWithCount(AchievementType type, int level, int currentLevel, int maxLevel) {
        super(type, level);
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
    }

    /** The count reached; a locked achievement (level -1) has none. */
    public int getAchievedLevels() {
        return Math.max(0, getLevel());
    }

    public boolean isHighest() {
        return currentLevel >= maxLevel;
    }
}
