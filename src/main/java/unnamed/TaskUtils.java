package unnamed;

/** Tasks that are already complete. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
