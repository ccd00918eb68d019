package unnamed;

/** What a goal change works with: the unit settings and the goal store. */
public final class GoalSession {

    public final Object getSettings() {
        return Modules.getInstance(UnitProvider2.class);
    }

    public final Object getDataSource() {
        return Modules.getInstance(GoalDataSource.class);
    }

    /** The change was dropped: the waiting action still runs, so the screen settles. */
    public final void cancel(ActionRunnable action) {
        action.run();
    }
}
