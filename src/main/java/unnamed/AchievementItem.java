package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.entities.AchievementState;

/**
 * One row of the achievements list: the stored achievement, its kind, how far it got (state and
 * badge), the progress towards the next level and the count that reaches it.
 */
public final class AchievementItem {
    public final Achievement achievement;
    public final AchievementType type;
    public final AchievementState state;
    public final AchievementBadge badge;
    public final ProgressInfo progress;
    /** The count that reaches the next level (its threshold); 0 when there is none. */
    public final int nextLevelCount;
    public final boolean highestLevelReached;

    public AchievementItem(Achievement achievement, AchievementType type, AchievementState state, AchievementBadge badge,
                           ProgressInfo progress, int nextLevelCount, boolean highestLevelReached) {
        this.achievement = achievement;
        this.type = type;
        this.state = state;
        this.badge = badge;
        this.progress = progress;
        this.nextLevelCount = nextLevelCount;
        this.highestLevelReached = highestLevelReached;
    }
}
