package unnamed;

/** Modules key of the achievements store (bound to AchievementDatabase). */
public interface AchievementRepository {
}
