package unnamed;

/** Runs tasks one after another for its owner. */
public final class TaskSequencer {
    public final Object owner;

    public TaskSequencer(Object owner) {
        this.owner = owner;
    }
}
