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
     * locked; secret types are listed only once unlocked.
     */
    public static ArrayList<AchievementItem> buildItems(Map<AchievementType, Achievement> stored) {
        final ArrayList<AchievementItem> items = new ArrayList<>();
        for (final AchievementType type : AchievementType.values()) {
            final Achievement achievement = stored.get(type);
            final boolean unlocked = achievement != null && achievement.getLevel() >= Achievement.DATABASE_LEVEL_UNLOCKED;
            if (type.secret && !unlocked) {
                continue;
            }
            final AchievementState state = unlocked ? AchievementState.EARNED : AchievementState.LOCKED;
            final int level = !(type.criteria instanceof AchievementClientBase) ? -1 : !unlocked ? 0
                    : ((AchievementClientBase) type.criteria).getLevelThresholds().indexOf(achievement.getLevel()) + 1;
            items.add(new AchievementItem(achievement, type, state, new AchievementBadge(state, type, level),
                    ProgressInfo.EMPTY, 0, false));
        }
        return items;
    }
}
