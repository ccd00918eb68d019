package unnamed;

/** Told once when a Task has finished, whether it succeeded, failed or was cancelled. */
public interface CompletionListener {
    void onComplete(Task task);
}
