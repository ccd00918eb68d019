package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.view.entities.AchievementState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the rows of the achievements list from the stored achievements, and tells its observers
 * (the list screen) when they changed.
 */
public class AchievementsRepositoryImpl extends MainThreadDispatcher implements AchievementsRepository {

    @Override
    public final List getSources() {
        return Collections.emptyList();
    }

    /**
     * One row per type: an unlocked achievement shows as earned with its level, a locked one as
     * locked; secret types are listed only once unlocked. A type with levels shows the levels
     * reached of all, and the count of the next level or that the highest is reached.
     */
    public static ArrayList<AchievementItem> buildItems(Map<AchievementType, Achievement> stored) {
        final ArrayList<AchievementItem> items = new ArrayList<>();
        for (final AchievementType type : AchievementType.values()) {
            final Achievement achievement = stored.get(type);
            final boolean unlocked = achievement != null && achievement.getLevel() >= Achievement.DATABASE_LEVEL_UNLOCKED;
            if (type.secret && !unlocked) {
                continue;
            }
            final List thresholds = type.criteria instanceof AchievementClientBase ? ((AchievementClientBase) type.criteria).getLevelThresholds() : null;
            final int level = thresholds == null ? -1 : !unlocked ? 0 : thresholds.indexOf(achievement.getLevel()) + 1;
            final boolean highest = thresholds != null && level == thresholds.size();
            final AchievementState state = !unlocked ? AchievementState.LOCKED : highest ? AchievementState.HIGHEST : AchievementState.EARNED;
            items.add(new AchievementItem(thresholds == null || !unlocked ? achievement
                    : new AchievementWithCount(type, achievement.getLevel(), level, thresholds.size()), type, state, new AchievementBadge(state, type, level),
                    thresholds == null ? ProgressInfo.EMPTY : new ProgressInfo(state, level, thresholds.size()),
                    thresholds == null || highest ? 0 : (Integer) thresholds.get(level), highest));
        }
        return items;
    }
}
