package unnamed;

import com.bradevan.data.entities.Achievement;

/** Clicks on the extra rows of the weight history list. */
public interface WeightHistoryListener {
    /** The premium row: open the purchase screen. */
    void onUpgradeClicked();

    /** The achievements row: open the achievement list. */
    void onAchievementsClicked();

    /** An achievement row: show that achievement. */
    void bind(Achievement achievement);
}
