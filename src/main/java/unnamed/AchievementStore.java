package unnamed;

// SKELETON
public class AchievementStore {
}
