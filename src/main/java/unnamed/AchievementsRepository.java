package unnamed;

/** Module key of the source of the achievements list screen (AchievementsRepositoryImpl). */
public interface AchievementsRepository extends Product2 {
}
