package unnamed;

/** Receives the achievement rows read from the database and hands them to the next step. */
public final class AchievementsQueryHandler implements ResultCallback2 {
    public final AchievementDatabase database;
    public final ResultCallback2 next;

    public AchievementsQueryHandler(AchievementDatabase database, ResultCallback2 next) {
        this.database = database;
        this.next = next;
    }

    @Override
    public final void onResult(Object rows) {
        next.onResult(rows);
    }
}
