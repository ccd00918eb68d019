package unnamed;

/** Modules key of the task that looks for newly unlocked achievements and shows them. */
public interface AchievementChecker extends Product2 {
}
