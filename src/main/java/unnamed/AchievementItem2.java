package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.view.entities.AchievementState;

/** One row of the achievements list, as built by PurchaseIdUtil.toAchievementItem. */
public final class AchievementItem2 {
    public AchievementType type;
    public AchievementState state;
    public AchievementBadge badge;
    public int level;
    public int maxLevel;
    public int achievedLevels;
    public boolean highest;
    public boolean freshlyUnlocked;
}
