package unnamed;

/**
 * One candidate of a prioritized check queue: a condition to evaluate and the dispatcher that runs
 * its evaluation. Items with a higher priority are taken first.
 */
public final class QueueItem implements Comparable<QueueItem> {
    public final int priority;
    public final Condition condition;
    public final Dispatcher dispatcher;

    public QueueItem(int priority, Condition condition, Dispatcher dispatcher) {
        this.priority = priority;
        this.condition = condition;
        this.dispatcher = dispatcher;
    }

    @Override
    public int compareTo(QueueItem other) {
        return Integer.compare(other.priority, priority);
    }

    /** Finds out whether the item applies; the answer (a Boolean) goes to the callback. */
    public interface Condition {
        void evaluate(ResultCallback2 callback);
    }

    /** Runs a step of the check, e.g. on the main thread or a worker. */
    public interface Dispatcher {
        void execute(Callback7 task);
    }
}
