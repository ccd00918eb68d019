package unnamed;

/** A queue of tasks run in order. */
public class TaskQueue {
}
