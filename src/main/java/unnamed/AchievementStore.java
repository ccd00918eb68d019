package unnamed;

/** Module key of the achievements database. */
public abstract class AchievementStore {
}
