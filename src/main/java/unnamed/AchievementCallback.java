package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

public class AchievementCallback implements ResultCallback2 {
    public final AchievementType type;
    public final ResultCallback callback;

    public AchievementCallback(final AchievementDatabase db, final AchievementType type, final ResultCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object obj) {
        Achievement achievement = (Achievement) obj;
        AchievementType type = this.type;
        // The dialog shows the row the list builds for the type (the criteria's showAchievement is the
        // unlock check, which answers a new Achievement, not a row); a type never reached shows locked.
        final var items = AchievementsRepositoryImpl.buildItems(java.util.Collections.singletonMap(type,
                achievement != null ? achievement : new Achievement(type, Achievement.DATABASE_LEVEL_LOCKED)));
        items.removeIf(item -> item.type != type);
        this.callback.onResult(items.get(0));
    }
}
