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
        type.criteria.showAchievement(type, achievement, this.callback);
    }
}
