package unnamed;

import java.util.List;

/** Stores the rows read at the screen's start in the achievements store, then goes on. */
public final class AchievementsInitLoader implements ResultCallback2 {
    public final AchievementDatabase database;
    public final ResultCallback2 next;

    public AchievementsInitLoader(AchievementDatabase database, ResultCallback2 next) {
        this.database = database;
        this.next = next;
    }

    @Override
    public final void onResult(Object rows) {
        database.setStored((List) rows);
        next.onResult(database.byType);
    }
}
