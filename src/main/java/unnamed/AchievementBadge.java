package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.view.entities.AchievementState;

/** What an achievement badge shows: its state, its type and the level reached (-1 for uncounted ones). */
public final class AchievementBadge {
    public final AchievementState achievementState;
    public final AchievementType type;
    public final int level;

    public AchievementBadge(AchievementState achievementState, AchievementType type, int level) {
        this.achievementState = achievementState;
        this.type = type;
        this.level = level;
    }
}
