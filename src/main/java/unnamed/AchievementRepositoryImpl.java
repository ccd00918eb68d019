package unnamed;

// SKELETON
public class AchievementRepositoryImpl {
}
