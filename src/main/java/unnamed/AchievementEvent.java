package unnamed;

/** Told the outcome of showing an achievement (how many were shown). */
public interface AchievementEvent {
    void onResult(int result);
}
