package unnamed;

import com.bradevan.view.activities.AchievementsListActivity;

/** Click listener of the achievements list rows: the list screen reacts to a tapped row. */
public final class WeightEntryFilter {
    public final AchievementsListActivity activity;

    public WeightEntryFilter(AchievementsListActivity activity) {
        this.activity = activity;
    }
}
