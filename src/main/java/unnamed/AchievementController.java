/*
 * Contract for achievement handling: an implementation decides whether an achievement may unlock
 * and displays it for a given type, reporting back through a ResultCallback.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;

public interface AchievementController {
    boolean canUnlock(Achievement achievement);

    /** The service whose data the criteria read. */
    Object getStatus();

    void showAchievement(AchievementType achievementType, Achievement achievement, ResultCallback resultCallback);
}
