package unnamed;

/** Told when a task or dialog was cancelled. */
public interface CancelListener {
    void onCancel();
}
