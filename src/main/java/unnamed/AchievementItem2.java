package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.view.entities.AchievementState;

/** One row of the achievements list, as built by PurchaseIdUtil. */
public final class AchievementItem2 {
    public AchievementType type;
    public AchievementState state;
    public AchievementBadge achievementBadge;
    public int level;
    /** Levels achieved so far, shown as "N×" after the level. */
    public int maxLevelToUnlock;
    /** Count needed for the next level; 0 when there is none. */
    public int nextLevel;
    public boolean highestReached;
    /** Shown with the app name: the achievement was just unlocked. */
    public boolean visible;
}
