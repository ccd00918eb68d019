package unnamed;

/** The achievements store as bound under the AchievementDatabase key. */
public class AchievementDatabaseImpl extends AchievementDatabase {
}
