package unnamed;

import com.bradevan.view.activities.AchievementsListActivity;

import java.util.List;

/**
 * Two roles: on the achievements list it is the header's back arrow (closes the screen); at the
 * app's start it receives the stored achievement rows, keeps them in the achievements store and
 * hands the type-to-achievement map to the next step.
 */
public final class AchievementListener implements BackClickListener, ResultCallback2 {
    public final AchievementsListActivity activity;
    public final AchievementDatabase database;
    public final ResultCallback2 next;

    public AchievementListener(AchievementsListActivity activity) {
        this.activity = activity;
        this.database = null;
        this.next = null;
    }

    public AchievementListener(AchievementDatabase database, ResultCallback2 next) {
        this.activity = null;
        this.database = database;
        this.next = next;
    }

    @Override
    public final void onBackClick() {
        activity.navigateBack();
    }

    @Override
    public final void onResult(Object rows) {
        database.setStored((List) rows);
        next.onResult(database.byType);
    }
}
