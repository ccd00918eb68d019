package unnamed;

import com.bradevan.data.entities.Achievement;

/** One achievement found by the last check, with the time (epoch millis) it was unlocked. */
public final class AchievementEntry {
    public final Achievement achievement;
    public final long unlockedAt;

    public AchievementEntry(Achievement achievement, long unlockedAt) {
        this.achievement = achievement;
        this.unlockedAt = unlockedAt;
    }
}
