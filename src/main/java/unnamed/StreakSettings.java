package unnamed;

/** Module key of the streak settings (whether the streak is shown on the weight screen). */
public interface StreakSettings {
}
