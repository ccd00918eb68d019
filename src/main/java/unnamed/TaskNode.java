/*
 * Node of a singly linked task list pairing a task with its executor; only next can change, and
 * EMPTY holds a null task and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskNode {
    public static final TaskNode EMPTY = new TaskNode();
    public TaskNode next;
    public final Runnable task;
    public final Executor executor;

    /*
     * Creates an empty {@code Node}.
     */
    public TaskNode() {
        task = null;
        executor = null;
    }

    public TaskNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
