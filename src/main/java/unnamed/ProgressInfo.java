package unnamed;

import com.bradevan.view.entities.AchievementState;

/**
 * How far an achievement has got: its state and current of total steps. EMPTY stands for no
 * progress to show.
 */
public final class ProgressInfo {
    public static final ProgressInfo EMPTY = new ProgressInfo(null, 0, 0);

    public final AchievementState state;
    public final int current;
    public final int total;

    public ProgressInfo(AchievementState state, int current, int total) {
        this.state = state;
        this.current = current;
        this.total = total;
    }
}
