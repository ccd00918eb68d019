package unnamed;

import java.util.List;

/** Stores the rows of a list reload in the achievements store and hands them on. */
public final class AchievementsLoadHandler implements ResultCallback2 {
    public final AchievementDatabase database;
    public final ResultCallback2 next;

    public AchievementsLoadHandler(AchievementDatabase database, ResultCallback2 next) {
        this.database = database;
        this.next = next;
    }

    @Override
    public final void onResult(Object rows) {
        database.setStored((List) rows);
        next.onResult(database.byType);
    }
}
