package unnamed;

/** A state ranked by its priority; a higher value wins. */
public class PriorityState {
    public final int priority;

    public PriorityState(int priority) {
        this.priority = priority;
    }
}
