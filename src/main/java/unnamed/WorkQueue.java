package unnamed;

/** Module key of a queue that takes planned work (alarms) to run later. */
public interface WorkQueue {
}
