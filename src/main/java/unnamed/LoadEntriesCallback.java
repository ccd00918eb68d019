package unnamed;

/** Hands the weight entries of a date, loaded for the goal flow, to the flow's delegate. */
public final class LoadEntriesCallback implements ResultCallback2 {
    public final GoalSaver saver;
    public final TaggedDelegate delegate;

    public LoadEntriesCallback(GoalSaver saver, TaggedDelegate delegate) {
        this.saver = saver;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object entries) {
        ((ResultCallback2) delegate).onResult(entries);
    }
}
