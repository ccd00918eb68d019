package unnamed;

/** Told when a task completed, whatever its outcome. */
public interface CompleteListener {
    void completeTask(Task task);
}
