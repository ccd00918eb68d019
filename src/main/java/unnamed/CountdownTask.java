package unnamed;

/** A countdown tied to an activity's state. */
public final class CountdownTask {
    public final ActivityState state;

    public CountdownTask(ActivityState state) {
        this.state = state;
    }
}
